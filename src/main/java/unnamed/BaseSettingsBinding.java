/*
 * Holds the data-binding fields of the settings fragment layout: two included section bindings
 * that the constructor receives and keeps, and a settings view model reference that is assigned
 * later.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Fields of fragment_setting: its two included sections and the settings view model.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final AppSettingsBinding bodyContainer;
    public final CommonSetupBinding deleteBackupBtn;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public SettingViewModel mViewModel;

    public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            AppSettingsBinding bodyContainer, CommonSetupBinding deleteBackupBtn) {
        super(bindingComponent, root, localFieldCount);
        this.bodyContainer = bodyContainer;
        this.deleteBackupBtn = deleteBackupBtn;
    }
}
