/*
 * Rebuilds the share screen's status dropdown each time the observed category list changes. The
 * entries are "All" followed by each category's name in list order, wrapped in a new ArrayAdapter.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import java.util.ArrayList;
import java.util.List;

/** Offers "All" and the statuses in the share screen's status dropdown. Kind 3 is the share screen. */
public final class CategoryListObserver implements Observer<List<Category>> {
    public final ShareActivity activity;
    public final int kind;

    public CategoryListObserver(ShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Category> categories) {
        List<String> names = new ArrayList<>();
        names.add("All");
        // A null list still gives a dropdown that holds only "All".
        if (categories != null) {
            for (Category category : categories) {
                names.add(category.name);
            }
        }
        // A new adapter is set on every change, so the previous entries are dropped rather than
        // merged.
        activity.binding.statusDropdown.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
