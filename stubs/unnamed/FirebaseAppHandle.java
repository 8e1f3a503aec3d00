// Stand-in for FirebaseApp as Crashlytics' registrar reads it (renamed): the application context and the app options.
package unnamed;

import android.content.Context;

public class FirebaseAppHandle {
    public final Context applicationContext;
    public final Options options;
    public volatile boolean deleted;

    public FirebaseAppHandle(Context applicationContext, Options options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
