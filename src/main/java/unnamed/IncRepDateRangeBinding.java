/*
 * Binds the two date fields of a range filter to filterFour (from) and filterFive (to) in both
 * directions, and turns a tap on either field into a pickDate call on the view model. State
 * changes mark bits in mDirtyFlags: bit 0 for filterFour, bit 1 for filterFive, 0x4 for a new view
 * model and 0x8 for a full invalidation. executeBindings then redoes only the parts those bits
 * touch. The text watchers set up in the constructor copy typed text back into the same two
 * values.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Binding of layout inc_rep_date_range: the date range filter (tap: date picker).
 */
public class IncRepDateRangeBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public final TextInputEditText fromDateInput;
    public final TextInputEditText toDateInput;
    public CreateReportViewModel viewModel;
    /**
     * Tap handlers built once in the constructor; each passes its source id, 1 or 2, on to
     * onClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final InverseBindingListener fromDateInputAttrChanged;
    public final InverseBindingListener toDateInputAttrChanged;
    public long mDirtyFlags = -1L;

    public IncRepDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncRepDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for filterFour and 1 for filterFive, the indices given to
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.fromDateInput = (TextInputEditText) bindings[1];
        this.toDateInput = (TextInputEditText) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.fromDateInput.setTag(null);
        this.toDateInput.setTag(null);
        setRootTag(root);
        // Created here so both handlers exist before any executeBindings pass attaches them to the
        // fields.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Writes the view's value back into filterFour.
        fromDateInputAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            if (model != null && model.filterFour != null) {
                model.filterFour.set(TextBindingAdapters.getText(fromDateInput));
            }
        };
        // Writes the view's value back into filterFive.
        toDateInputAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            if (model != null && model.filterFive != null) {
                model.filterFive.set(TextBindingAdapters.getText(toDateInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CreateReportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..1 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // For example, a change in filterFive (slot 1) ORs in 0x2, which only the 0xe mask
                // in executeBindings matches, so just the to-date field is redone.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CreateReportViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                if (model != null) {
                    model.pickDate(2);
                }
                break;
            case 2:
                if (model != null) {
                    model.pickDate(3);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateReportViewModel model = this.viewModel;
        String filterFourValue = null;
        // 0xd is bits 0, 2 and 3: filterFour changing, a new model or a full invalidation; a
        // filterFive change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableValue<String> filterFourObservable = model != null ? model.filterFour : null;
            updateRegistration(0, filterFourObservable);
            if (filterFourObservable != null) {
                filterFourValue = filterFourObservable.value;
            }
        }
        String filterFiveValue = null;
        // 0xe is bits 1, 2 and 3, the same rule applied to filterFive.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableValue<String> filterFiveObservable = model != null ? model.filterFive : null;
            updateRegistration(1, filterFiveObservable);
            if (filterFiveObservable != null) {
                filterFiveValue = filterFiveObservable.value;
            }
        }
        // Click listeners and text watchers are attached only on full invalidation (0x8), which
        // setViewModel does not set, so swapping the model keeps the existing ones; the watchers
        // read viewModel at call time anyway.
        if ((dirtyFlags & 0x8L) != 0) {
            fromDateInput.setOnClickListener(mCallback1);
            toDateInput.setOnClickListener(mCallback2);
            TextBindingAdapters.setTextWatcher(fromDateInput, null, null, null, fromDateInputAttrChanged);
            TextBindingAdapters.setTextWatcher(toDateInput, null, null, null, toDateInputAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask as the read above, so a null value from a missing model or
            // observable also reaches the field.
            TextBindingAdapters.setText(fromDateInput, filterFourValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setText(toDateInput, filterFiveValue);
        }
    }
}
