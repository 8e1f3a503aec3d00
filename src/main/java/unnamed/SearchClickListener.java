/*
 * Click handler for the snag list's search view. When search opens, it asks the fragment to hide
 * the menu items other than searchItem.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Opening the snag list's search hides the other menu items.
 */
public class SearchClickListener implements View.OnClickListener {
    public final SnagListFragment fragment;
    public final Menu menu;
    public final MenuItem searchItem;
    public final int kind;

    public SearchClickListener(SnagListFragment fragment, Menu menu, MenuItem searchItem, int kind) {
        this.fragment = fragment;
        this.menu = menu;
        this.searchItem = searchItem;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Paired with SearchCloseListener, which passes true to show the items again.
        fragment.setMenuItemsVisible(menu, searchItem, false);
    }
}
