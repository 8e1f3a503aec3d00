// Stand-in for Crashlytics' session metadata owner (renamed): the current session id and the files folder it writes under.
package unnamed;

import java.io.File;

public interface SessionController {
    String getSessionId();

    File getFilesDir();
}
