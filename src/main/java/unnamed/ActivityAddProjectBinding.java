/*
 * Data-binding glue for the add-project screen. mapBindings finds the root coordinator, the
 * included form binding and the toolbar, and the constructor wires them together. A dirty-flag
 * word, guarded by the binding's own lock, decides what rebinds. setViewModel marks the flag and
 * asks for a rebind; executeBindings then hands the model to the included form and runs the form's
 * pending work. Invalidation and the lifecycle owner are passed on to the include so both stay in
 * step.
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
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;

/** Binding of activity_add_project: the toolbar and the form (content_add_project). */
public class ActivityAddProjectBinding extends ViewDataBinding {
    /**
     * Three tagged slots: index 0 is the root, 1 the included content_add_project, and 2 the
     * toolbar, which is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"content_add_project"},
                new int[]{1},
                new int[]{R.layout.content_add_project});
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final ContentAddProjectBinding contentLayout;
    public final MaterialToolbar toolbar;
    public AddProjectViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivityAddProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityAddProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (ContentAddProjectBinding) bindings[1];
        this.toolbar = (MaterialToolbar) bindings[2];
        // Marks the include as owned by this binding, so its rebind requests go through the
        // parent.
        setContainedBinding(this.contentLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass pushes the view model into the form, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 (the view model) is accepted; any other id returns false and is left
        // unset.
        if (1 == variableId) {
            setViewModel((AddProjectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddProjectViewModel viewModel) {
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
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setViewModel that races this
            // pass sets the bit again for the next pass, so it is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AddProjectViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            contentLayout.setVariable(1, viewModel);
        }
        // Runs even when bit 0 is clear, so changes pending only inside the form are still
        // applied.
        executeBindingsOn(contentLayout);
    }
}
