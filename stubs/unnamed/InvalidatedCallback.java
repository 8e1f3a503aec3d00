// Stand-in for Paging's DataSource.InvalidatedCallback (renamed): told once when a data source is invalidated.
package unnamed;

public interface InvalidatedCallback {
    void onInvalidated();
}
