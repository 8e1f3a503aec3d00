// Stand-in for Crashlytics' start-up job (renamed): marks initialization while it runs and clears the mark
// when it is done. No report is uploaded.
package unnamed;

import java.util.concurrent.Callable;

public final class StartupTask implements Callable<Void> {
    public final boolean finishInBackground;
    public final CrashlyticsCore core;
    public final SettingsController settingsController;

    public StartupTask(boolean finishInBackground, CrashlyticsCore core, SettingsController settingsController) {
        this.finishInBackground = finishInBackground;
        this.core = core;
        this.settingsController = settingsController;
    }

    @Override
    public Void call() {
        if (core.initializationMarker != null) {
            core.initializationMarker.create();
            core.initializationMarker.remove();
        }
        return null;
    }
}
