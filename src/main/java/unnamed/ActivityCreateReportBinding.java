/*
 * Binds the create-report screen. The constructor pulls the format dropdown, image dropdown and
 * quality seek bar out of the included form's nested options binding and passes them, with three
 * nulls, the toolbar and the include, to CreateReportBinding. The include is registered as
 * contained and everything starts dirty. Setting the view model marks bit 0 and requests a rebind.
 * executeBindings forwards the model to the include and flushes it.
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
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/** Binding of activity_create_report: the toolbar and the report form (content_create_report). */
public class ActivityCreateReportBinding extends CreateReportBinding {
    /**
     * Slot 0 is the root, 1 the content_create_report include, and 2 the toolbar located by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"content_create_report"},
                new int[]{1},
                new int[]{R.layout.content_create_report});
        VIEW_IDS.put(R.id.toolbar, 2);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivityCreateReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityCreateReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These three controls come from the include's options binding, not from this layout, so
        // the superclass fields point at views inside the included form.
        super(bindingComponent, root, 0,
                ((ContentCreateReportBinding) bindings[1]).options.formatDropdown,
                ((ContentCreateReportBinding) bindings[1]).options.imageDropdown,
                ((ContentCreateReportBinding) bindings[1]).options.qualitySeekBar,
                null,
                null,
                null,
                (MaterialToolbar) bindings[2],
                (ContentCreateReportBinding) bindings[1]);
        setContainedBinding(this.content);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks bit 0 and cascades invalidation to the include, so the first frame binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CreateReportViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Replaces the superclass setter, so assigning the model here triggers a rebind through this
     * binding's flags.
     */
    @Override
    public void setViewModel(CreateReportViewModel viewModel) {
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
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taken and zeroed under the lock, so a model change arriving during the pass sets bit 0
        // again for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CreateReportViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            content.setVariable(1, viewModel);
        }
        // Runs on every pass, so the report form's own pending changes are applied even when the
        // model did not change.
        executeBindingsOn(content);
    }
}
