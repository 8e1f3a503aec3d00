// Stand-in for Firebase's AnalyticsConnector (renamed): receives an event with its origin.
package unnamed;

import android.os.Bundle;

public interface AnalyticsSink {
    void logEvent(String origin, String name, Bundle params);
}
