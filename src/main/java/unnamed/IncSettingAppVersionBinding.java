/*
 * Shows the app version from a MoreViewModel in versionText, as one row of the More screen. The
 * views found by id through sViewsWithIds are passed, with the root layout, to the MoreBinding
 * constructor; versionText is kept in a field of this class. setViewModel, a change of the version
 * observable, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then re-registers slot 0 and writes the value into versionText.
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
 * Binding of layout inc_setting_app_version: the app version row of the More screen.
 */
public class IncSettingAppVersionBinding extends MoreBinding {
    /**
     * Slots 2 to 4 of the bindings array are filled by looking up these ids; slots 0 and 1, the
     * root and versionText, come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGeneral, 2);
        sViewsWithIds.put(R.id.general, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }
    public final TextView versionText;
    /**
     * Bit 0x1 marks the version observable, 0x2 a new view model and 0x4 a full pass.
     */
    public long mDirtyFlags = -1L;

    public IncSettingAppVersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncSettingAppVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single version slot; slots 3, 4, 2 and 0 are passed in
        // that order to MoreBinding.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.versionText = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside mask 0x7, so the next pass reads version from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..0 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: a version change sets 0x1 and the next pass rewrites versionText; other
                // slots or property ids are ignored.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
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
            // 0x4 by itself matches mask 0x7, so the first pass reads and shows the version.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock, so a change during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreViewModel model = this.viewModel;
        String versionValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> versionObservable = model != null ? model.version : null;
            // With no model, null is passed, which drops the previous registration; versionText
            // then receives null.
            updateRegistration(0, versionObservable);
            if (versionObservable != null) {
                versionValue = versionObservable.value;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(versionText, versionValue);
        }
    }
}
