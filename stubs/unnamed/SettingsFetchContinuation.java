// Stand-in for Crashlytics' settings fetch (renamed): the settings server cannot be reached here, so the
// fetch completes at once with no new settings.
package unnamed;

public final class SettingsFetchContinuation implements PendingTask.SuccessContinuation<Object, Void> {
    public final SettingsController controller;

    public SettingsFetchContinuation(SettingsController controller) {
        this.controller = controller;
    }

    @Override
    public PendingTask<Void> then(Object result) {
        PendingTaskImpl<Void> done = new PendingTaskImpl<>();
        done.trySetResult(null);
        return done;
    }
}
