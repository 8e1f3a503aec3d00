/*
 * Holds the views of a pick-list row: the colour swatch, the title and the options button. Nothing
 * in the row is bound by expressions. The binding takes no variables and observes no fields, so
 * whoever holds it sets the views directly. Its dirty flags exist only to report and clear a
 * pending pass.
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
 * Binding of layout adapter_common_item: a pick-list row: its colour, its title and its options button.
 */
public class AdapterCommonItemBinding extends ViewDataBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the CardView
     * root, and slots 1 to 3 follow the order of the fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
    }
    public final View colorView;
    public final TextView titleText;
    public final ImageView moreButton;
    public long mDirtyFlags = -1L;

    public AdapterCommonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterCommonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: there is nothing to observe.
        super(bindingComponent, root, 0);
        this.colorView = (View) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.moreButton = (ImageView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the
        // inflated row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row accepts no variables, so every id is reported as not handled.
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
            // A full rebind sets bit 1, which keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass only takes and clears the flags, because the row has no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }
}
