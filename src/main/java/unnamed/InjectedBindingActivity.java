/*
 * Activity base that builds its dependency component once, on first request, and injects the
 * concrete activity before base creation runs. It prefers a helper-supplied view model factory
 * over the default one.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipDetailActivity;

/**
 * Base activity that lazily creates its component and injects {@link DisplayZipDetailActivity} before creation.
 *
 * @param <T> View binding.
 * @param <V> View model.
 */
public abstract class InjectedBindingActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements ComponentHolder<Object> {

    /**
     * Volatile so a component set under the lock is seen by threads that skip the lock on the fast
     * path.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    @Override public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory
                defVMFactory = ViewModelFactoryHelper.getFactory(this);
        // A null helper factory falls back to the inherited default.
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection precedes super.onCreate so injected fields are set before base creation uses them;
     * a subclass that is not a DisplayZipDetailActivity fails at the cast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DisplayZipDetailActivityInjector) getComponent()).injectDisplayZipDetailActivity((DisplayZipDetailActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object getComponent() {
        // The second test inside the lock stops two threads from each building a ComponentManager.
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
