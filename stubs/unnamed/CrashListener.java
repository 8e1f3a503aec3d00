// Stand-in for Crashlytics' crash listener (renamed): hands an uncaught exception to the controller.
package unnamed;

public final class CrashListener {
    public final CrashlyticsController controller;

    public CrashListener(CrashlyticsController controller) {
        this.controller = controller;
    }

    public void onUncaughtException(Thread thread, Throwable error) {
        controller.handleUncaughtException(thread, error);
    }
}
