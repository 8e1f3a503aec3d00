// Stand-in for FirebaseCrashlytics (renamed): the one instance of the default app, with its core.
package unnamed;

public final class CrashRegistry {
    private static CrashRegistry instance;

    public final CrashCore core;

    public CrashRegistry(CrashCore core) {
        this.core = core;
    }

    public static synchronized CrashRegistry getInstance() {
        if (instance == null) {
            instance = new CrashRegistry(new CrashCore(new CrashComponent(AppContext.getInstance())));
        }
        return instance;
    }
}
