// Stand-in for Crashlytics' DisabledBreadcrumbSource (renamed): a source that never sends breadcrumbs.
package unnamed;

public class DisabledBreadcrumbProvider implements BreadcrumbProvider {

    @Override
    public void registerHandler(BreadcrumbListener listener) {
    }
}
