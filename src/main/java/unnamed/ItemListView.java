package unnamed;

import java.util.List;

/**
 * A view that shows a loaded list, or its empty state.
 */
public interface ItemListView {

    void showItems(List items);

    void showEmpty();
}
