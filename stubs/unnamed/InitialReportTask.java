// Stand-in for Crashlytics' inline start-up report job (renamed): the upload server is not reached here,
// so the job only clears the initialization marker.
package unnamed;

public final class InitialReportTask implements Runnable {
    public final CrashlyticsCore core;
    public final SettingsController settingsController;

    public InitialReportTask(CrashlyticsCore core, SettingsController settingsController) {
        this.core = core;
        this.settingsController = settingsController;
    }

    @Override
    public void run() {
        core.initializationMarker.remove();
    }
}
