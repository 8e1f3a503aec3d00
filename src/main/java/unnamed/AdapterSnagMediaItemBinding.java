/*
 * Holds the views of a snag photo tile: the rounded picture and its edit and delete buttons. The
 * root is a RelativeLayout rather than a card. The binding has no variables or observed fields, so
 * the tile's picture and buttons are set up by its holder. The dirty flags only mark and clear a
 * pending pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

/**
 * Binding of layout adapter_snag_media_item: a photo of the snag form: the picture, edit (mark up) and delete.
 */
public class AdapterSnagMediaItemBinding extends ViewDataBinding {
    /**
     * The values are slots in the bindings array. Slot 0 is the RelativeLayout root, and the
     * photo, edit and delete views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }
    public final RoundRectCornerImageView photoView;
    public final ImageView editButton;
    public final ImageView deleteButton;
    public long mDirtyFlags = -1L;

    public AdapterSnagMediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterSnagMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The photo view is cast to the rounded-corner image view, so the layout must place that
        // class under ivPhoto.
        this.photoView = (RoundRectCornerImageView) bindings[1];
        this.editButton = (ImageView) bindings[2];
        this.deleteButton = (ImageView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so it can be found again from the tile view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The tile takes no variables, so each id returns false.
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
            // Setting bit 1 keeps the binding pending until executeBindings clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are consumed here, because none of the tile's views is bound by an
            // expression.
            mDirtyFlags = 0L;
        }
    }
}
