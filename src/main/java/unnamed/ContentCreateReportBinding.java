/*
 * Binds content_create_report: six included sections of the report form (info, format, filter,
 * assign-to, date range and sort order) stacked in a LinearLayout inside a NestedScrollView. The
 * screen's one variable, the view model, marks dirty bit 0 and asks for a rebind. In
 * executeBindings the model goes to all six children, which then run their own bindings in a fixed
 * order. Invalidating this binding, setting its lifecycle owner or asking whether bindings are
 * pending is repeated on each of the six.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/** Binding of content_create_report: the sections of the report form. */
public class ContentCreateReportBinding extends ViewDataBinding {
    /**
     * Eight bound views: the root (0), the six includes (1 to 6) and the LinearLayout that holds
     * them (7).
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    static {
        // Include names, binding indexes and layout ids line up by position; adding a section
        // means growing all three arrays and the IncludedLayouts size together.
        INCLUDES.setIncludes(7, new String[]{"inc_rep_info", "inc_rep_format", "inc_rep_filter", "inc_rep_assign_to", "inc_rep_date_range", "inc_rep_sort_order"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.inc_rep_info, R.layout.inc_rep_format, R.layout.inc_rep_filter, R.layout.inc_rep_assign_to, R.layout.inc_rep_date_range, R.layout.inc_rep_sort_order});
    }

    public final IncRepInfoBinding info;
    public final IncRepFormatBinding options;
    public final IncRepFilterBinding filters;
    public final IncRepAssignToBinding filterLayout;
    public final IncRepDateRangeBinding dateRange;
    public final IncRepSortOrderBinding sortOrder;
    public CreateReportViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentCreateReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private ContentCreateReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each bindings slot matches the index given for its include, so the casts follow the
        // order of the arrays above.
        this.info = (IncRepInfoBinding) bindings[1];
        this.options = (IncRepFormatBinding) bindings[2];
        this.filters = (IncRepFilterBinding) bindings[3];
        this.filterLayout = (IncRepAssignToBinding) bindings[4];
        this.dateRange = (IncRepDateRangeBinding) bindings[5];
        this.sortOrder = (IncRepSortOrderBinding) bindings[6];
        // Links each section's binding to this one as its container.
        setContainedBinding(this.info);
        setContainedBinding(this.options);
        setContainedBinding(this.filters);
        setContainedBinding(this.filterLayout);
        setContainedBinding(this.dateRange);
        setContainedBinding(this.sortOrder);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        setRootTag(root);
        // Bit 0 is set, so the first pass hands every section the model, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Each section is invalidated too, so the whole form rebinds.
        info.invalidateAll();
        options.invalidateAll();
        filters.invalidateAll();
        filterLayout.invalidateAll();
        dateRange.invalidateAll();
        sortOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Sections are checked in order and the first with pending work ends the search.
        if (info.hasPendingBindings()) {
            return true;
        }
        if (options.hasPendingBindings()) {
            return true;
        }
        if (filters.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        if (dateRange.hasPendingBindings()) {
            return true;
        }
        if (sortOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; a false return tells the caller that any other variable was not
        // used here.
        if (1 == variableId) {
            setViewModel((CreateReportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreateReportViewModel viewModel) {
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
        // Passes the same lifecycle owner down to all six sections.
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        options.setLifecycleOwner(lifecycleOwner);
        filters.setLifecycleOwner(lifecycleOwner);
        filterLayout.setLifecycleOwner(lifecycleOwner);
        dateRange.setLifecycleOwner(lifecycleOwner);
        sortOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no registered observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and zeroing the flags in one locked step keeps a concurrent setViewModel from
        // being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CreateReportViewModel viewModel = this.viewModel;
        // When only a section was dirty, bit 0 is clear and the sections keep their current model.
        if ((flags & 1L) != 0) {
            info.setVariable(1, viewModel);
            options.setVariable(1, viewModel);
            filters.setVariable(1, viewModel);
            filterLayout.setVariable(1, viewModel);
            dateRange.setVariable(1, viewModel);
            sortOrder.setVariable(1, viewModel);
        }
        // Each section's bindings run after it has the model, so it binds against the current one.
        executeBindingsOn(info);
        executeBindingsOn(options);
        executeBindingsOn(filters);
        executeBindingsOn(filterLayout);
        executeBindingsOn(dateRange);
        executeBindingsOn(sortOrder);
    }
}
