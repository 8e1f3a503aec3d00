/*
 * Holds the views of an app entry: its icon, its name and its description. The binding has no
 * variables and no observed fields, so the views are filled by whoever holds it. invalidateAll and
 * executeBindings only set and clear the pending mark that hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Binding of layout adapter_other_apps: an app of the other-apps list: its icon, name and description.
 */
public class AdapterOtherAppsBinding extends ViewDataBinding {
    /**
     * Each ID's value is its slot in the bindings array. The root CardView takes slot 0, and the
     * icon, name and description take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppIcon, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvAppDescription, 3);
    }
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView descriptionText;
    public long mDirtyFlags = -1L;

    public AdapterOtherAppsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterOtherAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields to observe, so the count is 0.
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Tags the root view with this binding, so the binding can be found again from the entry's
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the entry takes none.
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
            // Only bit 1 is set, which is enough to make the binding report pending work until the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared, and nothing else is done, since no view is bound by
            // an expression.
            mDirtyFlags = 0L;
        }
    }
}
