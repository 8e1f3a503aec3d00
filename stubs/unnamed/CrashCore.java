// Stand-in for CrashlyticsCore (renamed): holds the data-collection arbiter. No report is written or uploaded.
package unnamed;

public final class CrashCore {
    public final CrashComponent collection;

    public CrashCore(CrashComponent collection) {
        this.collection = collection;
    }
}
