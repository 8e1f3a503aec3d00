// Stand-in for Crashlytics' AnalyticsDeferredProxy (renamed): without Firebase Analytics, events are logged and dropped.
package unnamed;

import android.util.Log;

public final class AnalyticsProxy {
    public final DeferredProvider<AnalyticsConnectorApi> analyticsConnector;
    public final EventForwarder eventLogger = (key, args) ->
            LogTrees.root.log(Log.DEBUG, "FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics: " + key, null);

    public AnalyticsProxy(DeferredProvider<AnalyticsConnectorApi> analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
