// Stand-in for Crashlytics' CrashlyticsFileMarker (renamed): an empty marker file in the file store.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileMarker {
    public final String name;
    public final FileStore store;
    public final int kind;

    public FileMarker(String name, FileStore store, int kind) {
        this.name = name;
        this.store = store;
        this.kind = kind;
    }

    public File getMarkerFile() {
        return store.getCommonFile(name);
    }

    public boolean create() {
        try {
            return getMarkerFile().createNewFile();
        } catch (IOException e) {
            // Returns false silently here, whereas Crashlytics logs the failure first.
            return false;
        }
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }
}
