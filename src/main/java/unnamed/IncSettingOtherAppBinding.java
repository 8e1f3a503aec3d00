/*
 * Binds a four-view row (root layout, two images, one text) to a view model and turns a tap
 * anywhere on the row into one call on the model's view. Construction maps the views, makes a
 * single click listener and marks all bindings dirty; the first executeBindings pass then attaches
 * the listener to the root. Setters and executeBindings share the mDirtyFlags bits and touch them
 * only under the instance lock. The model is read on each tap, so it may be set or swapped after
 * the listener is attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

/**
 * Binding of layout inc_setting_other_app: a row of the More screen; a tap goes to MoreContract.openOtherApps().
 */
public class IncSettingOtherAppBinding extends MoreBinding implements BindingClickListener.ClickCallback {
    /**
     * Maps view ids to the array slots mapBindings fills; slot 0 is the root row, cast to
     * RelativeLayout in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGeneral, 1);
        sViewsWithIds.put(R.id.general, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    public final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public IncSettingOtherAppBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncSettingOtherAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 returns to onClick as sourceId.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable this layout takes; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x1 makes hasPendingBindings report true, yet executeBindings acts only on 0x2, so a
        // new model changes no view and only later taps see it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the check and the call work on the same model.
        MoreViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // No model or no view means the tap does nothing; a view that is not a
                // MoreContract makes the cast throw ClassCastException.
                if (model != null && model.getView() != null) {
                    ((MoreContract) model.getView()).openOtherApps();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear while locked, so bits raised by a setter during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreViewModel model = this.viewModel;
        // After construction the flags are 0x2 and the listener is attached; after only
        // setViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
        }
    }
}
