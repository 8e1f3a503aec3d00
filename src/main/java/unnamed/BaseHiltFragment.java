/*
 * Injects dependencies into a data-binding fragment and gives it a component-scoped context. On
 * attach, injectComponent wraps the host context once in a ComponentContextWrapper, which
 * getContext then returns, and injects the fragment through the component that get() supplies.
 * get() creates its ActivityComponentManager lazily under double-checked locking on componentLock.
 * Layout inflation and the default ViewModel factory go through the same wrapper and helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T,V> implements Provider<Object> {

    public ContextWrapper componentContext;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs at most once per instance: componentContext is null only before the first attach, so
     * later attaches skip both the wrapping and the injection.
     */
    public final void injectComponent() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            ((ComponentEntryPoint) get()).injectLocationFragment((LocationFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host context, so this is null until the first onAttach has
        // run injectComponent.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = ViewModelFactoryHelper.getFactory(this);
        // Falls back to the inherited factory when the helper returns null.
        return (result != null) ? result : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapper around the inherited one, so views inflated by this
        // fragment see the component context.
        ContextWrapper contextWrapper = new ComponentContextWrapper(inflater, this);
        return LayoutInflater.from(contextWrapper);
    }

    @Override
    public final Object get() {
        // The field is volatile, so the unlocked first check sees a fully built manager; the
        // second check, under the lock, keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // A later attach must unwrap to the same Activity as the stored wrapper; the first attach
        // always passes because componentContext is still null.
        Preconditions.checkState(
                wrapperContext == null
                        || ActivityComponentManager.unwrap(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectComponent();
    }
}
