/*
 * Keeps the add/edit location dialog's views in step with its view model. Each of four model
 * observables (title, name, error message, button text) owns one dirty bit, 0x10 marks a new view
 * model and 0x20 a full refresh. Setters and observable changes set bits and ask for a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask they hit.
 * Name edits flow back into the model through nameInputAttrChanged, and save button taps come back
 * through onClick.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_location.AddLocationViewModel;

/**
 * Binding of layout fragment_add_location: the add/edit location dialog: its title, the name (two-way), the name error and the save button.
 */
public class FragmentAddLocationBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public final TextView titleText;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton saveButton;
    public AddLocationViewModel viewModel;
    public final View.OnClickListener mCallback1;
    public final InverseBindingListener nameInputAttrChanged;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root layout, and 1 to 4 are the title, name
        // layout, name field and save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentAddLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable the bindings watch.
        super(bindingComponent, root, 4);
        this.titleText = (TextView) bindings[1];
        this.nameLayout = (TextInputLayout) bindings[2];
        this.nameInput = (TextInputEditText) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.nameLayout.setTag(null);
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Source id 1 routes the save button's taps to onClick.
        mCallback1 = new BindingClickListener(this, 1);
        // Writes the view's value back into name.
        nameInputAttrChanged = () -> {
            AddLocationViewModel model = viewModel;
            // While no model or name observable is attached, the typed text is dropped.
            if (model != null && model.name != null) {
                model.name.set(TextBindingAdapters.getText(nameInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable this layout takes; any other id returns false.
        if (1 == variableId) {
            setViewModel((AddLocationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 hits all four observable masks, so every value is re-read from the new model,
            // but not the listener block, which hangs on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..3 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                // Example: a change to the error message (field 2) sets 0x4, so only the 0x34
                // block reruns.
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
            // Replaces rather than adds: 0x20 alone already hits every mask in executeBindings,
            // including the listener block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddLocationViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                if (model != null) {
                    // With no model attached, the tap does nothing.
                    model.saveLocation();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change that arrives during the
            // update leaves its bit for the next pass.
            mDirtyFlags = 0L;
        }
        AddLocationViewModel model = this.viewModel;
        String titleValue = null;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableValue<String> titleObservable = model != null ? model.title : null;
            // Registers a listener on this observable as field 0, or drops it when null, so later
            // changes reach onFieldChange.
            updateRegistration(0, titleObservable);
            if (titleObservable != null) {
                titleValue = titleObservable.value;
            }
        }
        String nameValue = null;
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableValue<String> nameObservable = model != null ? model.name : null;
            updateRegistration(1, nameObservable);
            if (nameObservable != null) {
                nameValue = nameObservable.value;
            }
        }
        String errorMessageValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableValue<String> errorMessageObservable = model != null ? model.errorMessage : null;
            updateRegistration(2, errorMessageObservable);
            if (errorMessageObservable != null) {
                errorMessageValue = errorMessageObservable.value;
            }
        }
        String buttonTextValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableValue<String> buttonTextObservable = model != null ? model.buttonText : null;
            updateRegistration(3, buttonTextObservable);
            if (buttonTextObservable != null) {
                buttonTextValue = buttonTextObservable.value;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; both listeners read viewModel when they fire, so a
            // new model needs no reattach.
            saveButton.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextWatcher(nameInput, null, null, null, nameInputAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapters.setText(titleText, titleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(nameInput, nameValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // An empty or missing message clears the error instead of showing a blank one.
            nameLayout.setError(android.text.TextUtils.isEmpty(errorMessageValue) ? null : errorMessageValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapters.setText(saveButton, buttonTextValue);
        }
    }
}
