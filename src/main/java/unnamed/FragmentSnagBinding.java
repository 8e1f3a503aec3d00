/*
 * Binds the snags page: the list view goes to SnagBinding, and the add button gets one click
 * listener that calls openAddSnag on the view held by the view model. The model is read only at
 * tap time, so setting it marks nothing dirty. executeBindings attaches the listener once per
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

/**
 * Binding of layout fragment_snag: the snags page of a project: the list of snags and the add button (tap: add a snag).
 */
public class FragmentSnagBinding extends SnagBinding implements BindingClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    public final FloatingActionButton fab;
    public SnagViewModel viewModel;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public FragmentSnagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSnagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 1 goes to the parent constructor; slot 0 is the root and slot 2 the
        // button, three slots in all.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
            // No rebind is needed: no view shows model data, and onClick reads this field when
            // tapped.
            this.viewModel = (SnagViewModel) variable;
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
        SnagViewModel model = viewModel;
        // Ignored while the model or its view is missing; otherwise the view must implement
        // SnagActionListener for the cast to succeed.
        if (model != null && model.getView() != null) {
            ((SnagActionListener) model.getView()).openAddSnag();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // invalidateAll is the only method here that sets a bit, so this branch runs on the first
        // pass and after each invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            fab.setOnClickListener(mCallback1);
        }
    }
}
