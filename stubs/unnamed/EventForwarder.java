// Stand-in for Crashlytics' AnalyticsEventLogger (renamed): forwards an analytics event.
package unnamed;

import android.os.Bundle;

public interface EventForwarder {
    void forwardResult(String key, Bundle args);
}
