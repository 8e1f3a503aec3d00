package unnamed;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingActivity;

/**
 * Base of CompanySettingActivity: injects it through the activity component, then runs its set-up hook once the
 * layout is bound.
 */
public abstract class CompanySettingActivityBase extends ScreenComponentActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectCompanySettingActivity((CompanySettingActivity) this);
    }

    /** Binding variable that receives the view model. */
    public abstract int getVariableId();

    public abstract BaseViewModel createViewModel();

    public abstract void initViews();

    @Override
    public int getBindingVariable() {
        return getVariableId();
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    public void setupScreen() {
        initViews();
    }
}
