/*
 * Maps the other-apps layout: the root at slot 0 and a RecyclerView at slot 1, which is passed to
 * the superclass constructor. There are no observables and no bound expressions. setViewModel
 * stores the view model and marks bit 0, but executeBindings sets nothing on the views, so a
 * binding pass only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsViewModel;

/** Binding of content_other_app: the list of other apps. */
public class ContentOtherAppBinding extends ContentContainerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }
    public OtherAppsViewModel viewModel;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentOtherAppBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, found by its tag, and the RecyclerView, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ContentOtherAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setViewModel((OtherAppsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OtherAppsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Announces variable 1 as changed, then schedules the pass that clears the flag.
        notifyPropertyChanged(1);
        requestRebind();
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
            // The flags are cleared although nothing reads them, so hasPendingBindings turns false
            // after the pass.
            dirtyFlags = 0;
        }
        OtherAppsViewModel viewModel = this.viewModel;
    }
}
