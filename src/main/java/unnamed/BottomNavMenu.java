/*
 * Menu for a bottom navigation bar that caps items at five, makes each added item exclusively
 * checkable and rejects submenus.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class BottomNavMenu extends MenuBuilder {

    public BottomNavMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(
            int groupId,
            int itemId,
            int order,
            CharSequence title) {
        // With five items already present, 5 + 1 > 5 throws, so the sixth add fails before
        // anything is added.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
        }
        // Change notifications are held while the item is added and made exclusive, then resumed,
        // so observers see it already exclusive.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(groupId, itemId, order, title);
        ((MenuItemImpl) item).setExclusiveCheckable(true);
        startDispatchingItemsChanged();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
