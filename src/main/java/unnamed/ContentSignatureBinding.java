/*
 * Maps the signature layout: the root at slot 0 and the SignaturePad at slot 1, which is passed to
 * the superclass constructor. Nothing is bound. setVariable accepts id 1 but keeps no value, and
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/** Binding of content_signature: the signature pad. */
public class ContentSignatureBinding extends SignaturePadBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.signaturePad, 1);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentSignatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ContentSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (SignaturePad) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists, so a full rebind sets just that bit.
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
        // Returns true so id 1 counts as handled, although the value is dropped.
        if (1 == variableId) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings false
            // afterwards.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
