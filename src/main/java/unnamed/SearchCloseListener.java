/*
 * Close handler for the snag list's search view. It asks the fragment to make the other menu items
 * visible again, undoing SearchClickListener.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

/**
 * Closing the snag list's search shows the other menu items again.
 */
public class SearchCloseListener implements SearchView.OnCloseListener {
    public final SnagListFragment fragment;
    public final Menu menu;
    public final MenuItem searchItem;
    public final int kind;

    public SearchCloseListener(SnagListFragment fragment, Menu menu, MenuItem searchItem, int kind) {
        this.fragment = fragment;
        this.menu = menu;
        this.searchItem = searchItem;
        this.kind = kind;
    }

    @Override
    public boolean onClose() {
        fragment.setMenuItemsVisible(menu, searchItem, true);
        // Returning false lets the SearchView run its own default close handling as well.
        return false;
    }
}
