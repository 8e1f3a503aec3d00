/*
 * Holds the custom-setting layout's toolbar and dropdown section as fixed references, and the view
 * model as a field that subclasses fill through setViewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;

/** Binding of activity_custom_setting as the custom-setting screen reads it. */
public abstract class CustomSettingBinding extends ViewDataBinding {
    public final GeneratedBindingBase dropdownLayout;
    public final MaterialToolbar toolbar;
    public CustomSettingViewModel viewModel;

    public CustomSettingBinding(Object bindingComponent, View root, int localFieldCount,
            GeneratedBindingBase dropdownLayout,
            MaterialToolbar toolbar) {
        // The binding component, root view and field count go straight to ViewDataBinding, and
        // then the two child views are stored.
        super(bindingComponent, root, localFieldCount);
        this.dropdownLayout = dropdownLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CustomSettingViewModel viewModel);
}
