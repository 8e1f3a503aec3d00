package unnamed;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingViewModel;

/**
 * Focus listener of the company form's text fields: passes each change to the attached screen.
 * Kind 1 is the company settings form.
 */
public final class FieldFocusHandler implements View.OnFocusChangeListener {
    public final CompanySettingViewModel viewModel;
    public final int kind;

    public FieldFocusHandler(CompanySettingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (viewModel.view != null && viewModel.getView() != null) {
            viewModel.getView().onFocusChange(v, hasFocus);
        }
    }
}
