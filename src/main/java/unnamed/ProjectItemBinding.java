/*
 * Data binding for one project row. The static table maps each view id to its slot in the array
 * that mapBindings fills. The private constructor copies those slots into typed fields. The dirty
 * flags only track whether a rebind is pending, because this binding has no variables and
 * executeBindings sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

/**
 * Binding of layout adapter_project: a project row: the selection icon with the project photo, name, address, dates and the options button.
 */
public class ProjectItemBinding extends ViewDataBinding {
    /**
     * The numbers are array slots. Slot 0 is the root CardView, which has no id entry, so
     * mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.icon_front, 3);
        sViewsWithIds.put(R.id.ivProject, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.ivMore, 8);
    }
    public final RelativeLayout selectLayout;
    public final RelativeLayout iconBack;
    public final RelativeLayout iconFront;
    public final RoundRectCornerImageView projectImage;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView dateText;
    public final ImageView moreButton;
    /**
     * The flags start at all ones so the binding reports pending work before its first bind.
     */
    public long mDirtyFlags = -1L;

    public ProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.selectLayout = (RelativeLayout) bindings[1];
        this.iconBack = (RelativeLayout) bindings[2];
        this.iconFront = (RelativeLayout) bindings[3];
        this.projectImage = (RoundRectCornerImageView) bindings[4];
        this.nameText = (TextView) bindings[5];
        this.addressText = (TextView) bindings[6];
        this.dateText = (TextView) bindings[7];
        this.moreButton = (ImageView) bindings[8];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first bind through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until executeBindings resets the flags to zero.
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a concurrent invalidateAll is not
            // lost. Nothing is bound from them.
            mDirtyFlags = 0L;
        }
    }
}
