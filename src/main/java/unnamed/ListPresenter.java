package unnamed;

/**
 * A presenter whose view is an ItemListView.
 */
public class ListPresenter extends Presenter {

    public ListPresenter(ItemListView view) {
        super(view);
    }
}
