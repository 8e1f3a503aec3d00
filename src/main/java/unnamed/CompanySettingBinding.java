/*
 * Abstract binding of the company-setting screen: it holds the toolbar and the included content
 * binding, both passed in through the constructor, and leaves setViewModel to a subclass.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingViewModel;

/** Binding of activity_company_setting as the company-setting screen reads it. */
public abstract class CompanySettingBinding extends ViewDataBinding {
    public final ContentCompanySettingBinding content;
    public final MaterialToolbar toolbar;
    public CompanySettingViewModel viewModel;

    public CompanySettingBinding(Object bindingComponent, View root, int localFieldCount,
            ContentCompanySettingBinding content,
            MaterialToolbar toolbar) {
        // localFieldCount is the number of observables a subclass may register, and it goes
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CompanySettingViewModel viewModel);
}
