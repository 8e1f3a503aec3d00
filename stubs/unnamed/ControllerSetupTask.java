// Stand-in for Crashlytics' session-opening job (renamed): starts the controller's session.
package unnamed;

import java.util.concurrent.Callable;

public final class ControllerSetupTask implements Callable<Void> {
    public final CrashlyticsController controller;

    public ControllerSetupTask(CrashlyticsController controller) {
        this.controller = controller;
    }

    @Override
    public Void call() {
        // No session is opened here, unlike Crashlytics: this only stamps the start time and
        // creates the log folder.
        controller.sessionStartMillis = System.currentTimeMillis();
        controller.directoryProvider.getLogFileDir();
        return null;
    }
}
