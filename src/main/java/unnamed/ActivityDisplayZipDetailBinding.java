/*
 * Maps the zip-import screen's root and progress view and keeps a dirty flag, but binds no data:
 * executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/** Binding of activity_display_zip_detail: the progress shown while a zip is imported. */
public class ActivityDisplayZipDetailBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the progress view.
        VIEW_IDS.put(R.id.progressView, 1);
    }

    public final RelativeLayout progressView;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivityDisplayZipDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no includes, so null is passed for the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ActivityDisplayZipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Public, so code outside the binding can reach the progress view directly.
        this.progressView = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a bind, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only until executeBindings clears the flag; there is no child binding to
            // consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is reported as handled, but its value is not kept, and nothing in executeBindings
        // reads it.
        if (1 == variableId) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing the flags under the lock is all the rebind does; hasPendingBindings then
            // returns false.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
