/*
 * Maps the root and the two text views of the second intro slide and gives the text views to
 * ViewDataBinding2. Nothing is bound, so mDirtyFlags only shows whether the first bind is still
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Binding of layout intro_layout_2: intro slide 2: a title and a text.
 */
public class IntroLayout2Binding extends ViewDataBinding2 {
    /**
     * Index 1 is bottomText and index 2 is topText; with the root at index 0, the count is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomText, 1);
        sViewsWithIds.put(R.id.topText, 2);
    }
    public long mDirtyFlags = -1L;

    public IntroLayout2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IntroLayout2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, hence 0. The text views are passed bottom first, then top.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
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
            // This sets the single flag; it stays set, and hasPendingBindings true, until
            // executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the bind only takes and clears the flags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
