/*
 * Binds the project section of the add-project form to AddProjectViewModel in both directions.
 * Nine observables each own one bit of mDirtyFlags and one registration slot. onFieldChange,
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings reruns only
 * the blocks whose mask hits a set bit. Five text-watcher lambdas write typed text back into the
 * model. Five click callbacks route through BindingClickListener into onClick, which forwards to
 * the model's view or to showImageOptions.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

/**
 * Binding of layout inc_project_details: the project part of the project form: name, address, reference, dates (tap: date picker), the name and address errors, photo and drawing (tap: pick, or the options of a shown one; delete: remove).
 */
public class IncProjectDetailsBinding extends AddProjectBinding implements BindingClickListener.ClickCallback {
    public final TextInputEditText addressInput;
    public final TextInputEditText referenceInput;
    public final TextInputEditText startDateInput;
    public final TextInputEditText endDateInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout addressLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final InverseBindingListener nameInputAttrChanged;
    public final InverseBindingListener addressInputAttrChanged;
    public final InverseBindingListener referenceInputAttrChanged;
    public final InverseBindingListener startDateInputAttrChanged;
    public final InverseBindingListener endDateInputAttrChanged;
    /**
     * Bits 0x1 to 0x100 are the nine observables in slot order, 0x200 a new view model and 0x400 a
     * full rebind; each value block's mask is its own bit OR 0x600.
     */
    public long mDirtyFlags = -1L;

    public IncProjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, the name layout at 1, the five text inputs at 2 to 6, the
        // address layout at 7, and indices 10 to 13 for views handed only to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private IncProjectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching registrations 0 to 8 and the localFieldId
        // < 9 test; nameInput, used below, is not declared here and comes from the views passed
        // up.
        super(bindingComponent, root, 9, (RoundRectCornerImageView) bindings[11], (ImageView) bindings[13], (ImageButton) bindings[12], (TextView) bindings[10], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[1], (TextInputLayout) bindings[7]);
        this.addressInput = (TextInputEditText) bindings[3];
        this.referenceInput = (TextInputEditText) bindings[4];
        this.startDateInput = (TextInputEditText) bindings[5];
        this.endDateInput = (TextInputEditText) bindings[6];
        this.nameLayout = (TextInputLayout) bindings[1];
        this.addressLayout = (TextInputLayout) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameLayout.setTag(null);
        ((TextInputEditText) bindings[2]).setTag(null);
        this.addressInput.setTag(null);
        this.referenceInput.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.addressLayout.setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((RoundRectCornerImageView) bindings[11]).setTag(null);
        ((ImageButton) bindings[12]).setTag(null);
        ((ImageView) bindings[13]).setTag(null);
        setRootTag(root);
        // Source ids select the case in onClick: 1 start date input, 2 end date input, 3
        // coverImage, 4 deleteButton, 5 thumbnailView, as executeBindings attaches them.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        // Writes the view's value back into name.
        nameInputAttrChanged = () -> {
            // viewModel is looked up at change time; with no model or a null observable the edit
            // is not stored.
            AddProjectViewModel model = viewModel;
            if (model != null && model.name != null) {
                model.name.set(TextBindingAdapters.getText(nameInput));
            }
        };
        // Writes the view's value back into address.
        addressInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.address != null) {
                model.address.set(TextBindingAdapters.getText(addressInput));
            }
        };
        // Writes the view's value back into reference.
        referenceInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.reference != null) {
                model.reference.set(TextBindingAdapters.getText(referenceInput));
            }
        };
        // Writes the view's value back into startDate.
        startDateInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.startDate != null) {
                model.startDate.set(TextBindingAdapters.getText(startDateInput));
            }
        };
        // Writes the view's value back into endDate.
        endDateInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.endDate != null) {
                model.endDate.set(TextBindingAdapters.getText(endDateInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((AddProjectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is inside 0x600, so every value block and the focus block rerun; only the
            // block masked by 0x400 alone does not.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..8 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 9 && fieldId == 0) {
            synchronized (this) {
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
            // 0x400 is in every mask, so the next pass rereads all nine values and also reattaches
            // the click listeners and text watchers.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddProjectViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                if (model != null && model.getView() != null) {
                    // Code 1 asks for the start date picker; case 2 asks for code 2, the end date.
                    model.getView().showDatePicker(1);
                }
                break;
            case 2:
                if (model != null && model.getView() != null) {
                    model.getView().showDatePicker(2);
                }
                break;
            case 3:
                // TextUtils.isEmpty is true for null or "". Example: a photoPath of "" falls to
                // the else branch and calls onSelectPhoto(view, 1), while a stored path opens
                // showImageOptions(1).
                if (model != null && model.getView() != null && !TextUtils.isEmpty(model.photoPath.get())) {
                    model.showImageOptions(1);
                } else if (model != null && model.getView() != null) {
                    ((ImageOptionsListener) model.getView()).onSelectPhoto(callbackArg_0, 1);
                }
                break;
            case 4:
                if (model != null && model.getView() != null) {
                    ((ImageOptionsListener) model.getView()).removePhoto(1);
                }
                break;
            case 5:
                // The same choice as case 3, made for the drawing with code 2.
                if (model != null && model.getView() != null && !TextUtils.isEmpty(model.drawingPath.get())) {
                    model.showImageOptions(2);
                } else if (model != null && model.getView() != null) {
                    ((ImageOptionsListener) model.getView()).onSelectPhoto(callbackArg_0, 2);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a change during this pass sets new bits and
            // brings another pass.
            mDirtyFlags = 0L;
        }
        AddProjectViewModel model = this.viewModel;
        String nameValue = null;
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableValue<String> nameObservable = model != null ? model.name : null;
            // Slot i of updateRegistration matches bit 1 << i, so a later change to this
            // observable comes back through onFieldChange(0) as 0x1.
            updateRegistration(0, nameObservable);
            if (nameObservable != null) {
                nameValue = nameObservable.value;
            }
        }
        String addressValue = null;
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableValue<String> addressObservable = model != null ? model.address : null;
            updateRegistration(1, addressObservable);
            if (addressObservable != null) {
                addressValue = addressObservable.value;
            }
        }
        String referenceValue = null;
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableValue<String> referenceObservable = model != null ? model.reference : null;
            updateRegistration(2, referenceObservable);
            if (referenceObservable != null) {
                referenceValue = referenceObservable.value;
            }
        }
        String startDateValue = null;
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableValue<String> startDateObservable = model != null ? model.startDate : null;
            updateRegistration(3, startDateObservable);
            if (startDateObservable != null) {
                startDateValue = startDateObservable.value;
            }
        }
        String endDateValue = null;
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableValue<String> endDateObservable = model != null ? model.endDate : null;
            updateRegistration(4, endDateObservable);
            if (endDateObservable != null) {
                endDateValue = endDateObservable.value;
            }
        }
        String nameErrorValue = null;
        // The error text for nameLayout is taken from slot 5; a null value is passed on to
        // setError as is.
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableValue<String> nameErrorObservable = model != null ? model.company : null;
            updateRegistration(5, nameErrorObservable);
            if (nameErrorObservable != null) {
                nameErrorValue = nameErrorObservable.value;
            }
        }
        String addressErrorValue = null;
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableValue<String> addressErrorObservable = model != null ? model.siteContact : null;
            updateRegistration(6, addressErrorObservable);
            if (addressErrorObservable != null) {
                addressErrorValue = addressErrorObservable.value;
            }
        }
        String photoPathValue = null;
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableValue<String> photoPathObservable = model != null ? model.photoPath : null;
            // Example: a new photoPath fires onFieldChange(7), the flags become 0x80, and 0x80 &
            // 0x680 is non-zero, so only this read and the cover image load below run.
            updateRegistration(7, photoPathObservable);
            if (photoPathObservable != null) {
                photoPathValue = photoPathObservable.value;
            }
        }
        String drawingPathValue = null;
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableValue<String> drawingPathObservable = model != null ? model.drawingPath : null;
            updateRegistration(8, drawingPathObservable);
            if (drawingPathObservable != null) {
                drawingPathValue = drawingPathObservable.value;
            }
        }
        // Click listeners and text watchers are set only on a full rebind; they read viewModel
        // when they fire, so a model swap does not need them again.
        if ((dirtyFlags & 0x400L) != 0) {
            startDateInput.setOnClickListener(mCallback1);
            endDateInput.setOnClickListener(mCallback2);
            coverImage.setOnClickListener(mCallback3);
            deleteButton.setOnClickListener(mCallback4);
            thumbnailView.setOnClickListener(mCallback5);
            TextBindingAdapters.setTextWatcher(nameInput, null, null, null, nameInputAttrChanged);
            TextBindingAdapters.setTextWatcher(addressInput, null, null, null, addressInputAttrChanged);
            TextBindingAdapters.setTextWatcher(referenceInput, null, null, null, referenceInputAttrChanged);
            // Both date inputs carry a click listener and a text watcher.
            TextBindingAdapters.setTextWatcher(startDateInput, null, null, null, startDateInputAttrChanged);
            TextBindingAdapters.setTextWatcher(endDateInput, null, null, null, endDateInputAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapters.setText(nameInput, nameValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapters.setText(addressInput, addressValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapters.setText(referenceInput, referenceValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextBindingAdapters.setText(startDateInput, startDateValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapters.setText(endDateInput, endDateValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // TextInputLayout.setError(null) clears the error, so a null value removes a message
            // shown earlier.
            nameLayout.setError(nameErrorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            addressLayout.setError(addressErrorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // loadImage gets the path, which may be null, and the framework camera icon as its
            // third argument.
            BindingAdapters.loadImage(coverImage, photoPathValue, androidx.core.content.ContextCompat.getDrawable(coverImage.getContext(), android.R.drawable.ic_menu_camera));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The same for the drawing, with the framework gallery icon.
            BindingAdapters.loadImage(thumbnailView, drawingPathValue, androidx.core.content.ContextCompat.getDrawable(thumbnailView.getContext(), android.R.drawable.ic_menu_gallery));
        }
        // Only a model swap or a full rebind reaches this block; the name, address and reference
        // inputs share the model's focusListener, and the date inputs get none here.
        if ((dirtyFlags & 0x600L) != 0) {
            View.OnFocusChangeListener focusListener = model != null ? model.focusListener : null;
            nameInput.setOnFocusChangeListener(focusListener);
            addressInput.setOnFocusChangeListener(focusListener);
            referenceInput.setOnFocusChangeListener(focusListener);
        }
    }
}
