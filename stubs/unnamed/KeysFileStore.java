// Stand-in for Crashlytics' MetaDataStore (renamed): where a session's custom keys file lives.
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class KeysFileStore {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public final File filesDir;

    public KeysFileStore(File filesDir) {
        this.filesDir = filesDir;
    }

    public File getKeysFile(String sessionId) {
        return new File(filesDir, sessionId + "keys.meta");
    }
}
