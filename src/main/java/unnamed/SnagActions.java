/*
 * Declares callbacks for add, reload, refresh, cancel, save and clear actions, for sort and filter
 * changes, and for focus, selection and clicks on list items given by position.
 */
package unnamed;

import android.view.View;

public interface SnagActions {

    public void onAddSnag();

    public void onReload();

    public void onRefresh();

    public void onCancel();

    public void onSave();

    public void onSortChanged();

    public void onFilterChanged();

    public void onClear();

    public void onFocusChange(View view, boolean hasFocus);

    public void onItemSelected(int position);

    public void toggleSelection(final int position);

    public void onItemClick(View view, int position);
}
