package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * The inc_common_setup section (the pick-list rows) as fragment_setting's binding holds it.
 */
public abstract class CommonSetupBinding extends ViewDataBinding {

    public CommonSetupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingViewModel viewModel);
}
