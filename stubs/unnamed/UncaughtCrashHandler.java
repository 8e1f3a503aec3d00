// Stand-in for Crashlytics' CrashlyticsUncaughtExceptionHandler (renamed): tells the listener, then the
// handler that was installed before.
package unnamed;

public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashListener listener;
    public final SettingsController settingsController;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtCrashHandler(CrashListener listener, SettingsController settingsController, Thread.UncaughtExceptionHandler defaultHandler) {
        this.listener = listener;
        this.settingsController = settingsController;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            if (thread != null && error != null) {
                // Unlike Crashlytics, the listener is given no settings, and an exception it
                // throws is not caught here.
                listener.onUncaughtException(thread, error);
            }
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, error);
            }
        }
    }
}
