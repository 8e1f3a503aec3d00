package unnamed;

import android.widget.ListView;

/**
 * An interface for creating a popup window that displays a list
 */
public interface ListPopup {

    /**
     * Return the actual view containing the list
     *
     * @return The ListView for the popup list. Can be used to set item listeners
     */
    ListView getListView();

    /**
     * Dismiss the popup window.
     */
    void dismiss();

    /**
     * Show the popup list.
     */
    void show();

    /**
     * Check whether the popup list is showing.
     *
     * @return true if the popup is showing
     */
    boolean isShowing();
}
