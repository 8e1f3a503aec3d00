/*
 * Observer that routes a loaded list to one of several screens, checked in order. The other-apps
 * and common-setup activities get it in their adapters whatever the kind. Otherwise kind 0 fills
 * the create-report project dropdown, and any other kind is passed to an OptionsObserver of kind
 * 3.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a loaded list, handing it to its screen: the other-apps list, the common-setup list,
 * or on the create-report screen the project dropdown (kind 0) and the tag filter (kind 1).
 */
public final class ItemsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ItemsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (target instanceof OtherAppsActivity) {
            ((OtherAppsActivity) target).adapter.setItems((List<OtherApp>) value);
        } else if (target instanceof CommonSetupActivity) {
            ((CommonSetupActivity) target).adapter.setItems((List) value);
        } else if (kind == 0) {
            // Kind 0 expects the target to be a CreateReportActivity and the value a list of
            // projects; any other type fails the cast.
            CreateReportActivity activity = (CreateReportActivity) target;
            List<String> names = new ArrayList<>();
            // A null value leaves the dropdown empty rather than failing.
            if (value != null) {
                for (Project project : (List<Project>) value) {
                    names.add(project.ref.name);
                }
            }
            ((CreateReportBinding) activity.binding).content.info.projectDropdown.setAdapter(
                    new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
            ((CreateReportBinding) activity.binding).content.info.projectDropdown.setOnItemClickListener(
                    (parent, view, position, id) -> activity.viewModel.selectProject(position));
            // Opened from a project's row (extra "project"): that project is chosen already.
            for (int i = 0; activity.selectedProject != null && value != null && i < names.size(); i++) {
                // Position i in names and in value is the same project, so the index matched here
                // is the dropdown position passed to selectProject.
                if (((List<Project>) value).get(i).ref.id == activity.selectedProject.ref.id) {
                    activity.viewModel.selectProject(i);
                }
            }
        } else {
            // Any kind other than 0 on the create-report screen goes to the tag filter through
            // OptionsObserver kind 3.
            new OptionsObserver((CreateReportActivity) target, 3).onChanged((List<?>) value);
        }
    }
}
