/*
 * Binds the reports tab: one click listener on the add button forwards taps to openCreateReport on
 * the view held by the view model. The model is stored without marking anything dirty, because it
 * is read only when a tap arrives. The flags exist just to attach the listener in the first pass
 * after construction or after invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;

/**
 * Binding of layout fragment_report: the reports tab: the list of reports and the add button (tap: create a report).
 */
public class FragmentReportBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 2 the button; only the list is found by id, in slot 1 of
        // three.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public ReportViewModel viewModel;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public FragmentReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.fab = (FloatingActionButton) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Stored without a dirty bit or rebind request: no view depends on the model, and
            // onClick reads this field at tap time.
            this.viewModel = (ReportViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ReportViewModel model = viewModel;
        // sourceId is not checked, since only one listener exists; with no model, or a model with
        // no view, the tap is ignored.
        if (model != null && model.getView() != null) {
            model.getView().openCreateReport();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The bit is set by invalidateAll, including the call in the constructor, so the listener
        // goes on in the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            fab.setOnClickListener(mCallback1);
        }
    }
}
