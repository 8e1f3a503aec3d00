/*
 * Binds content_date_setting: two switches for showing the date raised and the fix-by date, and a
 * number-of-days field with the model's focus listener. isDateRaisedShow, isFixDateShow and
 * noOfDays are registered as local fields 0 to 2 and set dirty bits 0 to 2 when they change; bit 3
 * marks a new model or a full rebind. executeBindings pushes each changed value into its view, and
 * on bit 3 attaches the listeners. The inverse listeners write user changes back into the
 * observables and also pass them to updateSetting, a days value only when it is all digits.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingViewModel;

/** Binding of content_date_setting: date raised and fix-by date shown, number of days; each change is stored. */
public class ContentDateSettingBinding extends ViewDataBinding {
    /**
     * Only the days layout and field are mapped by id (indexes 3 and 4). The two switches at
     * indexes 1 and 2 are found by their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tilNoDays, 3);
        VIEW_IDS.put(R.id.etNoOfDays, 4);
    }

    public final SwitchCompat dateRaisedSwitch;
    public final SwitchCompat fixDateSwitch;
    public final TextInputLayout noOfDaysLayout;
    public final TextInputEditText noOfDaysInput;
    public DateSettingViewModel viewModel;
    /** Bit i: observable i of the view model changed; bit 3: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    /** Copies the view's checked state into isDateRaisedShow. */
    private final InverseBindingListener isDateRaisedShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = dateRaisedSwitch.isChecked();
            DateSettingViewModel viewModel = ContentDateSettingBinding.this.viewModel;
            // Nothing is stored unless the switch differs from the observable. This keeps
            // setChecked in executeBindings from triggering a second updateSetting call.
            if (viewModel != null && viewModel.isDateRaisedShow != null && value != viewModel.isDateRaisedShow.value) {
                viewModel.isDateRaisedShow.set(value);
                // The setting is stored as the text "true" or "false".
                viewModel.updateSetting("isDateRaisedShow", String.valueOf(value));
            }
        }
    };
    /** Copies the view's checked state into isFixDateShow. */
    private final InverseBindingListener isFixDateShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = fixDateSwitch.isChecked();
            DateSettingViewModel viewModel = ContentDateSettingBinding.this.viewModel;
            if (viewModel != null && viewModel.isFixDateShow != null && value != viewModel.isFixDateShow.value) {
                // Stored under the key isFixDateShow, as "true" or "false".
                viewModel.isFixDateShow.set(value);
                viewModel.updateSetting("isFixDateShow", String.valueOf(value));
            }
        }
    };
    /** Copies the view's text into noOfDays. */
    private final InverseBindingListener noOfDaysListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextBindingAdapters.getText(noOfDaysInput);
            DateSettingViewModel viewModel = ContentDateSettingBinding.this.viewModel;
            // The observable always takes the new text, even when it is empty or not a number.
            if (viewModel != null && viewModel.noOfDays != null && !java.util.Objects.equals(value, viewModel.noOfDays.value)) {
                viewModel.noOfDays.set(value);
                // Only non-empty all-digit text is stored: "12" is saved, while "" or "1a" stays
                // in the observable only.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    viewModel.updateSetting("noOfDays", value);
                }
            }
        }
    };

    public ContentDateSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ContentDateSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: isDateRaisedShow (0), isFixDateShow (1) and noOfDays (2).
        super(bindingComponent, root, 3);
        this.dateRaisedSwitch = (SwitchCompat) bindings[1];
        this.fixDateSwitch = (SwitchCompat) bindings[2];
        this.noOfDaysLayout = (TextInputLayout) bindings[3];
        this.noOfDaysInput = (TextInputEditText) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clears the binding tags that let mapBindings find the two switches.
        this.dateRaisedSwitch.setTag(null);
        this.fixDateSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone makes the next pass re-read all three observables and re-attach every
            // listener.
            dirtyFlags = 8L;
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
        if (1 == variableId) {
            setViewModel((DateSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DateSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 2 each set their own bit; for example a noOfDays change sets bit 2
        // (value 4).
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DateSettingViewModel viewModel = this.viewModel;
        boolean value0 = false;
        // Mask 9 is bits 0 and 3: the date-raised flag changed, or the model was set.
        if ((flags & 9L) != 0) {
            BooleanLiveData observable = viewModel != null ? viewModel.isDateRaisedShow : null;
            // A null model registers null, which drops the earlier observable; the switch value
            // then stays false.
            updateRegistration(0, observable);
            if (observable != null) {
                value0 = observable.value;
            }
        }
        boolean value1 = false;
        // Mask 10 is bits 1 and 3, for the fix-by switch.
        if ((flags & 10L) != 0) {
            BooleanLiveData observable = viewModel != null ? viewModel.isFixDateShow : null;
            updateRegistration(1, observable);
            if (observable != null) {
                value1 = observable.value;
            }
        }
        String value2 = null;
        // Mask 12 is bits 2 and 3. A days change gives flags 4: 4 & 9 and 4 & 10 are 0, so only
        // the days field is re-read and rewritten.
        if ((flags & 12L) != 0) {
            ObservableValue<String> observable = viewModel != null ? viewModel.noOfDays : null;
            updateRegistration(2, observable);
            if (observable != null) {
                value2 = observable.value;
            }
        }
        if ((flags & 8L) != 0) {
            // The model's focus listener goes on the days field only; a null model removes it.
            noOfDaysInput.setOnFocusChangeListener(viewModel != null ? viewModel.focusListener : null);
            CompoundButtonBindingAdapter.setListeners(dateRaisedSwitch, null, isDateRaisedShowListener);
            CompoundButtonBindingAdapter.setListeners(fixDateSwitch, null, isFixDateShowListener);
            TextBindingAdapters.setTextWatcher(noOfDaysInput, null, null, null, noOfDaysListener);
        }
        // Each view is written under the same mask as its read, so a skipped read's default false
        // or null never reaches a view.
        if ((flags & 9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(dateRaisedSwitch, value0);
        }
        if ((flags & 10L) != 0) {
            CompoundButtonBindingAdapter.setChecked(fixDateSwitch, value1);
        }
        if ((flags & 12L) != 0) {
            TextBindingAdapters.setText(noOfDaysInput, value2);
        }
    }
}
