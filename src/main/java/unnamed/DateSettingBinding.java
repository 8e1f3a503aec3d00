/*
 * Holds the date-setting layout's toolbar and its nested content binding as fixed references, with
 * the view model as a field that subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingViewModel;

/** Binding of activity_date_setting as the date-setting screen reads it. */
public abstract class DateSettingBinding extends ViewDataBinding {
    public final ContentDateSettingBinding content;
    public final MaterialToolbar toolbar;
    public DateSettingViewModel viewModel;

    public DateSettingBinding(Object bindingComponent, View root, int localFieldCount,
            ContentDateSettingBinding content,
            MaterialToolbar toolbar) {
        // The base ViewDataBinding takes the component, root and field count, and then the child
        // bindings are stored.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DateSettingViewModel viewModel);
}
