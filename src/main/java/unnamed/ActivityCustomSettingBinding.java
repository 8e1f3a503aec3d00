/*
 * Holds the custom-setting screen's toolbar and its included labels form, and passes a view model
 * down to that form. The private constructor hands the mapped form binding and toolbar to the
 * superclass, registers dropdownLayout as a child and marks the tree dirty. setViewModel stores
 * the model, raises bit 0 and schedules a rebind. executeBindings then gives the form the model
 * and flushes the form's bindings in the same pass. Every read and write of dirtyFlags is done
 * under the instance lock.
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
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;

/** Binding of activity_custom_setting: the toolbar and the labels form (content_custom_setting). */
public class ActivityCustomSettingBinding extends CustomSettingBinding {
    /**
     * Slot count 3: the root layout is at 0, the form binding at 1 and the toolbar at 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Declares that the view in slot 0 contains the include whose binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"content_custom_setting"},
                new int[]{1},
                new int[]{R.layout.content_custom_setting});
        VIEW_IDS.put(R.id.toolbar, 2);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivityCustomSettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the inflated views and include bindings indexed by slot; the private
        // constructor casts them for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityCustomSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomSettingBindingImpl) bindings[1],
                (MaterialToolbar) bindings[2]);
        // Makes the form a child binding so its rebinds are tied to this one's.
        setContainedBinding(this.dropdownLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view; the root's
        // layout tag was cleared just before.
        setRootTag(root);
        // Narrows the -1 start value to bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // A full invalidate reaches the form too, so its own expressions are recomputed.
        dropdownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the form counts as pending, because executeBindings flushes it.
        if (dropdownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((CustomSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CustomSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Raising bit 0 with OR keeps bits already set; from 0 the flags become 1.
            dirtyFlags |= 1L;
        }
        // Lets listeners registered on this binding learn that variable 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form gets the same lifecycle owner, so anything it observes follows this screen's
        // lifecycle.
        dropdownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Take the flags and clear them in one locked step; a setViewModel that lands
            // mid-rebind raises bit 0 again and triggers another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CustomSettingViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            // With bit 0 set (flags 1, and 1 & 1 = 1) the model is passed on; with flags 0 the
            // form keeps its current model.
            dropdownLayout.setVariable(1, viewModel);
        }
        // Flushes the form now so it reflects the model within this same pass.
        executeBindingsOn(dropdownLayout);
    }
}
