/*
 * Makes one settings row clickable and forwards each tap to the SettingViewModel's view as an
 * onCustomSettingClick() call on SettingNavigator. No observable is read, so onFieldChange always
 * returns false and only two dirty bits are used: 0x1 for a new view model and 0x2 for a full
 * pass. executeBindings attaches mCallback1 to the inherited rootLayout only on a full pass, and
 * the click handler reads viewModel at the moment of the tap.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Binding of layout inc_setting_custom: a row of the settings screen; a tap goes to SettingNavigator.onCustomSettingClick().
 */
public class IncSettingCustomBinding extends BaseSettingBinding implements BindingClickListener.ClickCallback {
    /**
     * Slots 1 to 3 of the bindings array are found by these view ids; slot 0, the root, is found
     * by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGeneral, 1);
        sViewsWithIds.put(R.id.general, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    /**
     * Source id 1, which onClick maps to onCustomSettingClick.
     */
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public IncSettingCustomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncSettingCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this binding has no observable slots.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is tested by no step of executeBindings, so a new model only schedules a
            // pass; taps still reach it because onClick reads viewModel.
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
            // 0x2 is the only bit executeBindings tests, so this pass attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SettingViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // The view is cast to SettingNavigator, so a view of another type throws
                // ClassCastException; with no model or no view the tap does nothing.
                if (model != null && model.getView() != null) {
                    ((SettingNavigator) model.getView()).onCustomSettingClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock, so a bit set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingViewModel model = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
        }
    }
}
