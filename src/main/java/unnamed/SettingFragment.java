package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Base of the settings tab that injects its view model through the fragment component on the first
 * attach.
 */
public abstract class SettingFragment<T extends ViewDataBinding> extends BaseFragment<T, SettingViewModel> {
    public SettingViewModel viewModel;
    public volatile ActivityComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
            ((AppComponent.ActivityComponent.ActivityComponentImpl.FragmentComponentImpl) componentManager.get()).injectSettingFragment(this);
        }
    }

    @Override
    public SettingViewModel getViewModel() {
        return viewModel;
    }
}
