/*
 * A Runnable that asks its presenter to select the page number fixed at construction.
 */
package unnamed;

public final class ViewRunnable implements Runnable {

    public final PagePresenter presenter;

    public final int page;

    public ViewRunnable(PagePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void run() {
        presenter.selectPage(page);
    }
}
