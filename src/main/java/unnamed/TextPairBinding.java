/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding two TextViews, topText
 * and bottomText. It declares no bindable variables, so setVariable accepts any id and
 * executeBindings only clears the dirty flag without touching the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

public class TextPairBinding extends ViewDataBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 3 entries.
        sViewsWithIds.put(R.id.bottomText, 1);
        sViewsWithIds.put(R.id.topText, 2);
    }

    /**
     * Starts at -1 so hasPendingBindings reports work until executeBindings resets it to 0;
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the TextViews from slots 1 and 2, as filled by mapBindings from sViewsWithIds.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
