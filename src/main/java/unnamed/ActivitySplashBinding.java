/*
 * Shows the splash progress bar while the view model's loading flag is true and hides it
 * otherwise. Bit 0 of dirtyFlags tracks that flag, which is observed as local field 0. Bit 1
 * tracks a new view model. Either change requests a rebind, and executeBindings re-reads the flag
 * and sets the bar's visibility.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;

/** Binding of activity_splash: the progress shown while the app starts. */
public class ActivitySplashBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public SplashViewModel viewModel;
    /** Bit i: observable i of the view model changed; bit 1: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the loading observable, which executeBindings registers.
        super(bindingComponent, root, 1);
        this.progressBar = (ProgressBar) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 is enough for a full rebind, because executeBindings tests both
            // bits with mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 is handled. A change of the loading flag sets bit 0, so
        // flags become 1, and 1 & 3 is non-zero, so the next pass reads the flag again.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        boolean value0 = false;
        if ((flags & 3L) != 0) {
            BooleanLiveData observable = viewModel != null ? viewModel.loading : null;
            // Registration is redone on each pass, so a new model's observable replaces the old
            // one and a null model ends the observation.
            updateRegistration(0, observable);
            if (observable != null) {
                value0 = observable.value;
            }
        }
        if ((flags & 3L) != 0) {
            // value0 stays false when the model or its flag is null, so the bar is GONE in that
            // case.
            progressBar.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
    }
}
