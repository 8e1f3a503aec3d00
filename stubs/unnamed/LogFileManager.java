// Stand-in for Crashlytics' LogFileManager (renamed): the log files folder of the current session.
package unnamed;

import android.content.Context;

public final class LogFileManager {
    public final Context context;
    public final CrashlyticsCore.LogDirectoryProvider directoryProvider;

    public LogFileManager(Context context, CrashlyticsCore.LogDirectoryProvider directoryProvider) {
        this.context = context;
        this.directoryProvider = directoryProvider;
    }
}
