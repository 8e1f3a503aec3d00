// Stand-in for FirebaseCrashlytics as its registrar returns it (renamed): the handle around the core.
package unnamed;

public final class CrashlyticsHandle {
    public final CrashlyticsCore core;

    public CrashlyticsHandle(CrashlyticsCore core) {
        this.core = core;
    }
}
