/*
 * Binds content_add_snag: two included layouts, snag details and snag photos, inside a
 * LinearLayout within a NestedScrollView. The view model is the single variable. It is stored, bit
 * 0 is marked and a rebind is requested; executeBindings then passes it to both children and runs
 * their bindings. Invalidation, lifecycle owner and pending checks reach both children as well as
 * this binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

/** Binding of content_add_snag: the snag details and its photos. */
public class ContentAddSnagBinding extends ViewDataBinding {
    /**
     * Four bound views: the root (0), the two includes (1 and 2) and the LinearLayout holding them
     * (3).
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Names, binding indexes and layout ids are matched by position and must stay aligned.
        INCLUDES.setIncludes(3, new String[]{"inc_snag_details", "inc_snag_photo"},
                new int[]{1, 2},
                new int[]{R.layout.inc_snag_details, R.layout.inc_snag_photo});
    }

    public final IncSnagDetailsBinding snagDetails;
    public final IncSnagPhotoBinding snagPhoto;
    public AddSnagViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentAddSnagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private ContentAddSnagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.snagDetails = (IncSnagDetailsBinding) bindings[1];
        this.snagPhoto = (IncSnagPhotoBinding) bindings[2];
        setContainedBinding(this.snagDetails);
        setContainedBinding(this.snagPhoto);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first executeBindings gives both children the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the children as well marks every view of the screen for rebinding.
        snagDetails.invalidateAll();
        snagPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding report pending.
        if (snagDetails.hasPendingBindings()) {
            return true;
        }
        if (snagPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 1 is declined with false.
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Lets observers of this binding see that variable 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        snagDetails.setLifecycleOwner(lifecycleOwner);
        snagPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Swapping the flags out under the lock keeps a concurrent setViewModel from being cleared
        // before it is handled.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AddSnagViewModel viewModel = this.viewModel;
        // With bit 0 clear, for example when only a child was invalidated, the children keep the
        // model they already have.
        if ((flags & 1L) != 0) {
            snagDetails.setVariable(1, viewModel);
            snagPhoto.setVariable(1, viewModel);
        }
        executeBindingsOn(snagDetails);
        executeBindingsOn(snagPhoto);
    }
}
