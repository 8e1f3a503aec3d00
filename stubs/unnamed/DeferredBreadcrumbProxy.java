// Stand-in for Crashlytics' deferred breadcrumb source (renamed): the current source, and the
// listeners kept while that source is the disabled one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DeferredBreadcrumbProxy {
    public volatile BreadcrumbProvider source = new DisabledBreadcrumbProvider();
    public final List<BreadcrumbListener> pendingListeners = new ArrayList<>();
}
