package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureActivity;

/**
 * Base activity that lazily creates its component and injects {@link SignatureActivity} before creation.
 */
public abstract class SignatureActivityBase<T extends ViewDataBinding, V extends BaseViewModel> extends BaseMvvmActivity<T, V> implements ComponentHolder<Object> {

    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public abstract void setUp();


    @Override
    public void initView() {
        setUp();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defVMFactory = ViewModelFactoryHelper.getFactory(this);
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AppComponent.ActivityComponent.ActivityComponentImpl) getComponent()).injectSignatureActivity((SignatureActivity) this);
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
}
