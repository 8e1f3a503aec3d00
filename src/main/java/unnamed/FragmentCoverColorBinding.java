/*
 * Binds the cover colour sheet's switch to the view model's colorEnabled in both directions; the
 * colour list and the done button are only looked up. Bit 0 marks a colorEnabled change, bit 1 a
 * new view model and bit 2 a full refresh. executeBindings clears them, re-reads the flag when any
 * of them is set, and attaches the switch listener only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.covercolor.CoverColorViewModel;

/**
 * Binding of layout fragment_cover_color: the colour sheet of the image editor: the colour switch (two-way), the colours and done.
 */
public class FragmentCoverColorBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorList, 2);
        // The list and the done button have no binding expressions, so they are mapped through
        // this table at indices 2 and 3.
        sViewsWithIds.put(R.id.doneButton, 3);
    }
    public final SwitchCompat colorSwitch;
    public final RecyclerView colorList;
    public final MaterialButton doneButton;
    public CoverColorViewModel viewModel;
    public final InverseBindingListener colorSwitchAttrChanged;
    public long mDirtyFlags = -1L;

    public FragmentCoverColorBinding(DataBindingComponent bindingComponent, View root) {
        // Four views: the root at 0, the switch at 1, the list at 2 and the done button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCoverColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the colorEnabled observable.
        super(bindingComponent, root, 1);
        this.colorSwitch = (SwitchCompat) bindings[1];
        this.colorList = (RecyclerView) bindings[2];
        this.doneButton = (MaterialButton) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.colorSwitch.setTag(null);
        setRootTag(root);
        // Writes the view's value back into colorEnabled.
        colorSwitchAttrChanged = () -> {
            CoverColorViewModel model = viewModel;
            if (model != null && model.colorEnabled != null) {
                // Ignored while no model or flag is attached, so the switch can move without the
                // model following.
                model.colorEnabled.set(colorSwitch.isChecked());
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CoverColorViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CoverColorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 re-reads colorEnabled from the new model without reattaching the switch
            // listener.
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
                // Sets bit 0 when colorEnabled changes.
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
            // 0x4 alone hits both blocks of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during the update leaves its bit for
            // the next pass.
            mDirtyFlags = 0L;
        }
        CoverColorViewModel model = this.viewModel;
        // Stays false with no model or observable, so the switch then shows off.
        boolean colorEnabledValue = false;
        if ((dirtyFlags & 0x7L) != 0) {
            BooleanLiveData colorEnabledObservable = model != null ? model.colorEnabled : null;
            // Moves the change listener onto the current model's flag, or drops it when null.
            updateRegistration(0, colorEnabledObservable);
            if (colorEnabledObservable != null) {
                colorEnabledValue = colorEnabledObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener passes each checked change to colorSwitchAttrChanged.
            CompoundButtonBindingAdapter.setListeners(colorSwitch, null, colorSwitchAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the user turns the switch on, colorEnabled is set to true and bit 0 is set,
            // and the next pass sets the switch to true again.
            CompoundButtonBindingAdapter.setChecked(colorSwitch, colorEnabledValue);
        }
    }
}
