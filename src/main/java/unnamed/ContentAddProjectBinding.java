/*
 * Binds content_add_project, which nests three included layouts (project, client and auditor
 * details) in a LinearLayout inside a NestedScrollView. The one view-model variable is forwarded
 * to each child binding whenever dirty bit 0 is set. Invalidation, lifecycle owner and
 * pending-bindings checks are all fanned out to the same three children. setViewModel or
 * invalidateAll marks the bit and calls requestRebind; executeBindings then clears the flags,
 * hands the model to the children and runs each child's bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;

/** Binding of content_add_project: the project, client and auditor sections. */
public class ContentAddProjectBinding extends ViewDataBinding {
    /**
     * Five bound views: the root (0), the three includes (1 to 3) and their LinearLayout parent
     * (4).
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The includes sit in view 4. Names, binding indexes and layout ids pair up by position,
        // so the three arrays must keep the same length and order.
        INCLUDES.setIncludes(4, new String[]{"inc_project_details", "inc_client_details", "inc_auditor_details"},
                new int[]{1, 2, 3},
                new int[]{R.layout.inc_project_details, R.layout.inc_client_details, R.layout.inc_auditor_details});
    }

    public final IncProjectDetailsBinding projectLayout;
    public final IncClientDetailsBinding clientLayout;
    public final IncAuditorDetailsBinding auditorLayout;
    public AddProjectViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentAddProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private ContentAddProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.projectLayout = (IncProjectDetailsBinding) bindings[1];
        this.clientLayout = (IncClientDetailsBinding) bindings[2];
        this.auditorLayout = (IncAuditorDetailsBinding) bindings[3];
        // Links each child to this binding as its container.
        setContainedBinding(this.projectLayout);
        setContainedBinding(this.clientLayout);
        setContainedBinding(this.auditorLayout);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        setRootTag(root);
        // Starts with bit 0 set, so the first pass hands the view model, even a null one, to every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The children are invalidated too, so one call rebinds the whole tree.
        projectLayout.invalidateAll();
        clientLayout.invalidateAll();
        auditorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts even when this binding's own flags are clear.
        if (projectLayout.hasPendingBindings()) {
            return true;
        }
        if (clientLayout.hasPendingBindings()) {
            return true;
        }
        if (auditorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is taken; any other id returns false, so the caller knows the variable was not
        // used.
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
        projectLayout.setLifecycleOwner(lifecycleOwner);
        clientLayout.setLifecycleOwner(lifecycleOwner);
        auditorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a change that lands during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AddProjectViewModel viewModel = this.viewModel;
        // When only a child is dirty, the model is not handed on again.
        if ((flags & 1L) != 0) {
            projectLayout.setVariable(1, viewModel);
            clientLayout.setVariable(1, viewModel);
            auditorLayout.setVariable(1, viewModel);
        }
        executeBindingsOn(projectLayout);
        executeBindingsOn(clientLayout);
        executeBindingsOn(auditorLayout);
    }
}
