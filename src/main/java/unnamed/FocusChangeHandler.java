package unnamed;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingViewModel;

/**
 * Focus listener of a form's text fields: passes each change to the attached screen. Kind 1 is the
 * create-report form, kind 2 the report settings form.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object viewModel;
    public final int kind;

    public FocusChangeHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (kind == 1) {
            CreateReportViewModel model = (CreateReportViewModel) viewModel;
            if (model.view != null && model.getView() != null) model.getView().onFocusChange(v, hasFocus);
        } else {
            ReportSettingViewModel model = (ReportSettingViewModel) viewModel;
            if (model.view != null && model.getView() != null) model.getView().onFocusChange(v, hasFocus);
        }
    }
}
