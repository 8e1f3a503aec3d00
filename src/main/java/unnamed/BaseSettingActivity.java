package unnamed;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

/**
 * Base of ReportSettingActivity: injects it through the activity component, then runs its set-up hook once the
 * layout is bound.
 */
public abstract class BaseSettingActivity extends ScreenComponentActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectReportSettingActivity((ReportSettingActivity) this);
    }

    /** Binding variable that receives the view model. */
    public abstract int getViewModelId();

    public abstract void setupView();

    @Override
    public int getBindingVariable() {
        return getViewModelId();
    }

    @Override
    public void setupScreen() {
        setupView();
    }
}
