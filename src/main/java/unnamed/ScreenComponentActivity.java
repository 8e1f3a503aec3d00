package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

/**
 * Base of the report, settings and share screens: lazily creates the activity component and lets
 * each screen's base inject its fields before creation.
 */
public abstract class ScreenComponentActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements ComponentHolder<Object> {

    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /** Hands this screen to its inject method of the activity component. */
    public abstract void inject(AppComponent.ActivityComponent.ActivityComponentImpl component);

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defVMFactory = ViewModelFactoryHelper.getFactory(this);
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject((AppComponent.ActivityComponent.ActivityComponentImpl) getComponent());
        super.onCreate(savedInstanceState);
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

    /** Two-button alert; a null negative text shows only the positive button. */
    public void showDialog(String title, String message, String positiveText, String negativeText, DialogListener listener) {
        showAlertDialog(title, message, positiveText, negativeText, listener);
    }
}
