// Stand-in for Crashlytics' SystemCurrentTimeProvider (renamed).
package unnamed;

public final class CurrentTimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
