// Stand-in for Crashlytics' session file filter (renamed): accepts the files whose names start with the session id.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class BasicFileAttributeFilter implements FilenameFilter {
    public final String sessionId;

    public BasicFileAttributeFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
