/*
 * Base for the image viewer screen. setupViews is the view setup step, and the view model factory
 * comes from ViewModelFactoryHelper unless it returns null. The component is built once, on first
 * use. onCreate uses it to inject this activity, as an ImageViewActivity, before the superclass's
 * onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;

/**
 * Base activity that lazily creates its component and injects {@link ImageViewActivity} before creation.
 */
public abstract class ImageBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements ComponentHolder<Object> {

    /**
     * Built at most once. The volatile field and the lock in getComponent make sure every thread
     * sees a fully built manager.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public abstract void setupViews();

    public abstract int getHomeButtonMode();

    @Override
    public void initView() {
        setupViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defVMFactory = ViewModelFactoryHelper.getFactory(this);
        // A null from the helper falls back to the superclass factory.
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AppComponent.ActivityComponent.ActivityComponentImpl) getComponent()).injectImageViewActivity((ImageViewActivity) this);
        // Injection comes first, so members are already set when the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object getComponent() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists. The
        // test inside the lock stops two threads from both building it.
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
