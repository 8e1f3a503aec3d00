/*
 * Abstract binding base for the general-setting screen: it keeps the included content binding and
 * the toolbar as final fields set once at construction, and leaves setViewModel to subclasses.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingViewModel;

/** Binding of activity_general_setting as the general-setting screen reads it. */
public abstract class GeneralSettingBinding extends ViewDataBinding {
    public final ContentGeneralSettingBinding content;
    public final MaterialToolbar toolbar;
    public GeneralSettingViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    public GeneralSettingBinding(Object bindingComponent, View root, int localFieldCount,
            ContentGeneralSettingBinding content,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GeneralSettingViewModel viewModel);
}
