/*
 * Wraps two included layouts, project details and issue details, inside a scroll view and a linear
 * layout. It forwards the view model, the lifecycle owner, invalidation and the pending-bindings
 * check to both child bindings. When bit 0 is set, executeBindings gives both children the view
 * model as variable 1. It then runs each child's own bindings in the same pass, so every parent
 * pass also flushes the children.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;

/** Binding of content_report_detail_setting: the project part and the snag part of the report details. */
public class ContentReportDetailSettingBinding extends ViewDataBinding {
    /**
     * Four slots: the scroll view, the two includes and the linear layout that holds them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The three arrays are read in parallel. Entry 0 puts the project layout at slot 1 and
        // entry 1 puts the issue layout at slot 2, both inside the layout at slot 3.
        INCLUDES.setIncludes(3, new String[]{"content_report_project_detail_setting", "content_report_issue_detail_setting"},
                new int[]{1, 2},
                new int[]{R.layout.content_report_project_detail_setting, R.layout.content_report_issue_detail_setting});
    }

    public final ReportDetailSettingBinding2 projectSettings;
    public final ReportDetailSettingBinding issueSettings;
    public ReportDetailSettingViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentReportDetailSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private ContentReportDetailSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.projectSettings = (ReportDetailSettingBinding2) bindings[1];
        this.issueSettings = (ReportDetailSettingBinding) bindings[2];
        // Marks both children as part of this binding; they are then run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.projectSettings);
        setContainedBinding(this.issueSettings);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // A full rebind of the parent also refreshes every expression inside the included layouts.
        projectSettings.invalidateAll();
        issueSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending here, even when this binding's own
        // flags are clear.
        if (projectSettings.hasPendingBindings()) {
            return true;
        }
        if (issueSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ReportDetailSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ReportDetailSettingViewModel viewModel) {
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
        // The children get the same owner, so any lifecycle-aware data they bind follows the same
        // lifecycle.
        projectSettings.setLifecycleOwner(lifecycleOwner);
        issueSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ReportDetailSettingViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            // Each child receives the view model only if its own setVariable handles id 1; the
            // return value is not checked.
            projectSettings.setVariable(1, viewModel);
            issueSettings.setVariable(1, viewModel);
        }
        // These run on every pass, even when flags is 0, so changes pending only in a child are
        // still applied.
        executeBindingsOn(projectSettings);
        executeBindingsOn(issueSettings);
    }
}
