// Stand-in for Crashlytics' breadcrumb source (renamed): breadcrumbs come from the analytics proxy.
package unnamed;

public final class BreadcrumbSourceAdapter {
    public final AnalyticsProxy proxy;
    public final int kind;

    public BreadcrumbSourceAdapter(AnalyticsProxy proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }
}
