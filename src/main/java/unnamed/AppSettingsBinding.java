/*
 * Data-binding holder for the app-settings section of the settings screen. It has no view fields
 * of its own, only the SettingViewModel that subclasses store through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * The inc_app_settings section as fragment_setting's binding holds it.
 */
public abstract class AppSettingsBinding extends ViewDataBinding {
    public SettingViewModel viewModel;

    public AppSettingsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingViewModel viewModel);
}
