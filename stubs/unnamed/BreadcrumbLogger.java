// Stand-in for Crashlytics' breadcrumb/analytics event logger (renamed).
package unnamed;

import android.os.Bundle;

public interface BreadcrumbLogger {
    void logEvent(String name, Bundle params);
}
