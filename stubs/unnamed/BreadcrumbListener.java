// Stand-in for Crashlytics' BreadcrumbHandler (renamed): receives breadcrumbs.
package unnamed;

public interface BreadcrumbListener {

    void handleBreadcrumb(String breadcrumb);
}
