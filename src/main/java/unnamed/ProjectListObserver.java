/*
 * Fills the share screen's project dropdown whenever the project list changes. The list is kept on
 * the activity, and the names are added in the same order. A dropdown position therefore indexes
 * straight into activity.projects, which ProjectItemClickListener depends on.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import java.util.ArrayList;
import java.util.List;

/** Offers the loaded projects in the share screen's project dropdown. Kind 1 is the share screen. */
public final class ProjectListObserver implements Observer<List<Project>> {
    public final ShareActivity activity;
    public final int kind;

    public ProjectListObserver(ShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Project> projects) {
        // A null list becomes empty, so the dropdown clears and later lookups see no projects.
        activity.projects = projects == null ? new ArrayList<>() : projects;
        List<String> names = new ArrayList<>();
        for (Project project : activity.projects) {
            names.add(project.ref.name);
        }
        activity.binding.projectDropdown.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
