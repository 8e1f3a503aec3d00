/*
 * Maps the image-viewer screen's root, toolbar and pager, hands the toolbar and pager to the
 * superclass, and binds no data itself. The constructor stores this binding on the root and
 * schedules a bind. executeBindings only resets the dirty flag under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/** Binding of activity_image_view: the toolbar and the pager of images. */
public class ActivityImageViewBinding extends ImageViewBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root, slot 1 the toolbar and slot 2 the pager.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ActivityImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no included layouts, hence null for the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ActivityImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the toolbar and pager from their mapped slots.
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (ViewPager) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so the binding reports pending work until the first pass.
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
            // There is no child binding, so this flag alone decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 returns true, though its value is dropped; executeBindings uses no variable.
        if (1 == variableId) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The pass only snapshots and clears the flags; no view is updated.
            dirtyFlags = 0;
        }
    }
}
