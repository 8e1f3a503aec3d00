package unnamed;

import java.util.List;

/**
 * A screen showing a paged list: told when the list changes and whether it is empty.
 */
public interface ListHost {
    void onListsChanged(List previous, List current);

    void onListEmpty();

    void setEmptyState(boolean empty);
}
