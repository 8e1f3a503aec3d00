// Stand-in for a library's page presenter (renamed, unidentified): selects a page by index.
package unnamed;

public interface PagePresenter {
    void selectPage(int page);
}
