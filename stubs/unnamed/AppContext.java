// Stand-in for FirebaseApp (renamed): the default app over the running application's context. Nothing is sent anywhere.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

public final class AppContext {
    private static AppContext defaultApp;

    public final Context context;
    public volatile boolean deleted;

    public AppContext(Context context) {
        this.context = context;
    }

    public static synchronized AppContext getInstance() {
        // FirebaseApp throws until initialized; this stub instead builds the default app from the
        // running application.
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new AppContext(application);
        }
        return defaultApp;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
