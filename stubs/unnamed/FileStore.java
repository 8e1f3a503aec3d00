// Stand-in for Crashlytics' FileStore (renamed): its files folder under the app's files dir.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(Context context) {
        rootDir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1");
        rootDir.mkdirs();
    }

    public File getCommonFile(String name) {
        return new File(rootDir, name);
    }
}
