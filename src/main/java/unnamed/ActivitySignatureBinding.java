/*
 * Wires the signature screen's views and passes the screen's view model down to the included
 * signature-pad binding. mapBindings fills three slots: the root CoordinatorLayout, the included
 * content binding and the toolbar. The host sets the view model and the lifecycle owner. Each
 * change sets dirty bit 0 and requests a rebind. executeBindings then hands the model to the child
 * and runs the child's own pending work in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureViewModel;

/** Binding of activity_signature: the toolbar and the signature pad (content_signature). */
public class ActivitySignatureBinding extends SignatureActivityBinding {
    /**
     * The include table has three entries, one for each slot of the bindings array. Entry 0 says
     * the view in slot 0, the root, holds the content_signature include, and that include's
     * binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"content_signature"},
                new int[]{1},
                new int[]{R.layout.content_signature});
        // The toolbar is found by its ID and stored in slot 2, which the private constructor casts
        // to MaterialToolbar.
        VIEW_IDS.put(R.id.toolbar, 2);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivitySignatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivitySignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing of its own, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0,
                (ContentSignatureBinding) bindings[1],
                (MaterialToolbar) bindings[2]);
        // Links the included binding to this one, so the two bind together in this binding's pass.
        setContainedBinding(this.signatureView);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is invalidated as well, so a full rebind also redoes the pad's own expressions
        // and not just the hand-off of the model.
        signatureView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included binding has unbound changes, even
        // when bit 0 is clear.
        if (signatureView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((SignatureViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SignatureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signatureView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setViewModel that runs after this
            // point sets a fresh bit and its own rebind, so it is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SignatureViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            signatureView.setVariable(1, viewModel);
        }
        // This runs on every pass, whatever the flags, so the child's own dirty expressions are
        // executed here too.
        executeBindingsOn(signatureView);
    }
}
