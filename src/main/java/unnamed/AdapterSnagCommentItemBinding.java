/*
 * Holds the views of a comment row in the snag form: the comment text, its date and the delete
 * button. The binding takes no variables and observes no fields, so the row's contents are set
 * directly by its holder. The dirty flags only track whether a pass is pending.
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
 * Binding of layout adapter_snag_comment_item: a comment of the snag form: its text, its date and delete.
 */
public class AdapterSnagCommentItemBinding extends ViewDataBinding {
    /**
     * Gives each view ID its slot in the four-slot array. Slot 0 is the CardView root, and the
     * comment, date and delete views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComment, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }
    public final TextView commentText;
    public final TextView dateText;
    public final ImageView deleteButton;
    public long mDirtyFlags = -1L;

    public AdapterSnagCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterSnagCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since the row observes nothing.
        super(bindingComponent, root, 0);
        this.commentText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.deleteButton = (ImageView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The comment row has no variables, so every id is left unhandled.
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
            // Bit 1 stands for a full rebind, and hasPendingBindings returns true until it is
            // cleared.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass consists only of clearing the flags, as the row has no bound expressions.
            mDirtyFlags = 0L;
        }
    }
}
