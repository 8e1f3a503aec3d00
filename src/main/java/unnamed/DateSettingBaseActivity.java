package unnamed;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingActivity;

/**
 * Base of DateSettingActivity: injects it through the activity component, then runs its set-up hook once the
 * layout is bound.
 */
public abstract class DateSettingBaseActivity extends ScreenComponentActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectDateSettingActivity((DateSettingActivity) this);
    }

    /** 1 shows the up arrow in the toolbar. */
    public int getHomeButtonMode() {
        return 0;
    }

    public abstract void setupViews();

    @Override
    public void setupScreen() {
        setupViews();
    }
}
