package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

/**
 * Base activity that supplies the activity component and lets a helper choose the ViewModel
 * factory.
 */
public abstract class BaseInjectActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements Provider<Object> {

    // Lazily created manager of the activity component.
    public volatile ComponentManager componentManager;
    // Lock guarding the lazy creation of the component manager.
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When the helper returns null, the default factory from the superclass is used.
        ViewModelProvider.Factory factory = ViewModelFactoryHelper.getActivityFactory(this);
        // If the helper returned null, call the original super method.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retrieves the component which builds the object graph.
        final ActivityComponentEntryPoint activityComponentEntryPoint = (ActivityComponentEntryPoint) get();
        // Injects the dependencies into the MainActivity instance.
        activityComponentEntryPoint.injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object get() {
        // Double-checked locking: volatile makes the unlocked check see a fully built manager, and
        // at most one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        Object component = componentManager.getComponent();
        return component;
    }
}
