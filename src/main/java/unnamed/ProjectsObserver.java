package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a list. Kind 1: the reports tab's paged reports go to its adapter. Kind 2: the share
 * screen's assignees fill its assignee dropdown after "All".
 */
public final class ProjectsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ProjectsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 1) {
            ((ReportsFragment) target).adapter.submitList((PagedList<ReportFile>) value);
            return;
        }
        ShareActivity activity = (ShareActivity) target;
        List<String> names = new ArrayList<>();
        names.add("All");
        if (value != null) {
            for (StringItem item : (List<StringItem>) value) {
                names.add(item.title);
            }
        }
        activity.binding.typeInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
