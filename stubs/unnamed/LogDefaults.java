// Stand-in for HttpLoggingInterceptor.Logger.DEFAULT (renamed): HTTP log lines go to the log trees.
package unnamed;

import android.util.Log;

public final class LogDefaults {
    public static final LoggingInterceptor.Sink HTTP_LOGGER = message -> LogTrees.root.log(Log.INFO, "OkHttp", message, null);

    private LogDefaults() {
    }
}
