// Stand-in for Play Core's renamed AppUpdateOptions: the update type asked for.
package unnamed;

public final class UpdateOptions {
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static UpdateOptions forType(int appUpdateType) {
        return new UpdateOptions(appUpdateType);
    }
}
