package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;

/**
 * Base activity of the project form and the pick-list screen: lazily creates its component and
 * injects the screen before creation; setUp() runs once the layout is bound (viewDataBinding is
 * the same binding under the name those screens use).
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements ComponentHolder<Object> {

    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public T viewDataBinding;

    /** 1 shows the up arrow in the app bar. */
    public int getAppBarMode() {
        return 0;
    }

    public void setUp() {
    }

    /** Before a list is fetched again: the screen's error state, if it shows one, is cleared. */
    public void clearErrorState() {
    }

    @Override
    public void initView() {
        viewDataBinding = binding;
        setUp();
    }

    /** Ends editing so the focused field's text reaches its binding before it is checked. */
    public void validateInput() {
        View focused = getCurrentFocus();
        hideKeyboard();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Called when the view model starts storing: the keyboard goes away. */
    public void performSave() {
        hideKeyboard();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defVMFactory = ViewModelFactoryHelper.getFactory(this);
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent.ActivityComponent.ActivityComponentImpl component = (AppComponent.ActivityComponent.ActivityComponentImpl) getComponent();
        if (this instanceof AddProjectActivity) {
            component.injectAddProjectActivity((AddProjectActivity) this);
        } else if (this instanceof CommonSetupActivity) {
            component.injectCommonSetupActivity((CommonSetupActivity) this);
        }
        super.onCreate(savedInstanceState);
        if (getAppBarMode() == 1 && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final Object getComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }
}
