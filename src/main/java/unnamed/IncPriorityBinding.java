package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * A pick-list row of inc_common_setup as SettingsFragmentBinding holds it (inc_priority and the
 * other rows): the settings view model is handed down through setModel.
 */
public abstract class IncPriorityBinding extends ViewDataBinding {

    public IncPriorityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(SettingViewModel model);
}
