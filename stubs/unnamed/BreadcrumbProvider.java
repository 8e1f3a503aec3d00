// Stand-in for Crashlytics' BreadcrumbSource (renamed): takes the listener that breadcrumbs go to.
package unnamed;

public interface BreadcrumbProvider {

    void registerHandler(BreadcrumbListener listener);
}
