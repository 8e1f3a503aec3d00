/*
 * Two-way binds the auditor name and company fields to the view model's description and notes. It
 * also shows logoPath and signatureBitmap, and turns taps on the two images into logo or signature
 * actions. In mDirtyFlags, bits 0x1 to 0x8 stand for those four observables, registered as local
 * fields 0 to 3. Bit 0x10 is a new view model and 0x20 a full rebind. Each view updates only when
 * its own bit, or one of 0x10 and 0x20, is set. Text edits flow back through the two inverse
 * listeners into the observables. When an observable notifies property 0, onFieldChange marks its
 * bit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;

/**
 * Binding of layout inc_auditor_details: the auditor part of the project form: name, company, logo (tap: pick, or the options of a shown one) and signature (tap: sign).
 */
public class IncAuditorDetailsBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public final TextInputEditText auditorNameInput;
    public final TextInputEditText auditorCompanyInput;
    public final ImageView logoImage;
    public final ImageView signatureImage;
    public AddProjectViewModel viewModel;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final InverseBindingListener auditorNameInputAttrChanged;
    public final InverseBindingListener auditorCompanyInputAttrChanged;
    /**
     * -1 marks every bit dirty until invalidateAll sets only the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public IncAuditorDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no include or id tables: the root is in slot 0, then name, company, logo
        // and signature in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncAuditorDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each observable that
        // updateRegistration tracks.
        super(bindingComponent, root, 4);
        this.auditorNameInput = (TextInputEditText) bindings[1];
        this.auditorCompanyInput = (TextInputEditText) bindings[2];
        this.logoImage = (ImageView) bindings[3];
        this.signatureImage = (ImageView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.auditorNameInput.setTag(null);
        this.auditorCompanyInput.setTag(null);
        this.logoImage.setTag(null);
        this.signatureImage.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Writes the view's value back into description.
        auditorNameInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            // An edit is dropped when there is no model or no description observable.
            if (model != null && model.description != null) {
                model.description.set(TextBindingAdapters.getText(auditorNameInput));
            }
        };
        // Writes the view's value back into notes.
        auditorCompanyInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.notes != null) {
                model.notes.set(TextBindingAdapters.getText(auditorCompanyInput));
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

    public void setViewModel(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every observable block below tests 0x10 through its mask, so a new model re-reads
            // and re-registers all four.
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
                // Example: a change to logoPath, field 2, sets 0x4. Only the 0x34 test then
                // passes, so the next pass reloads just the logo.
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
            // Each mask below includes 0x20, so a full rebind refreshes every view, listener and
            // registration.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddProjectViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // If a logo path is set, the options for image type 3 open. If not, the view, cast
                // to ImageOptionsListener, is asked to pick a photo for type 3. A null model or
                // view ignores the tap.
                if (model != null && model.getView() != null && !TextUtils.isEmpty(model.logoPath.get())) {
                    model.showImageOptions(3);
                } else if (model != null && model.getView() != null) {
                    ((ImageOptionsListener) model.getView()).onSelectPhoto(callbackArg_0, 3);
                }
                break;
            case 2:
                if (model != null && model.getView() != null) {
                    // The project screen opens the signature pad here.
                    model.getView().openSignature();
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
        AddProjectViewModel model = this.viewModel;
        String auditorNameValue = null;
        // 0x31 covers the description bit, a new model or a full rebind. updateRegistration moves
        // field 0's observer to the current observable, or clears it when that is null.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableValue<String> auditorNameObservable = model != null ? model.description : null;
            updateRegistration(0, auditorNameObservable);
            if (auditorNameObservable != null) {
                auditorNameValue = auditorNameObservable.value;
            }
        }
        String auditorCompanyValue = null;
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableValue<String> auditorCompanyObservable = model != null ? model.notes : null;
            updateRegistration(1, auditorCompanyObservable);
            if (auditorCompanyObservable != null) {
                auditorCompanyValue = auditorCompanyObservable.value;
            }
        }
        String logoPathValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableValue<String> logoPathObservable = model != null ? model.logoPath : null;
            updateRegistration(2, logoPathObservable);
            if (logoPathObservable != null) {
                logoPathValue = logoPathObservable.value;
            }
        }
        Bitmap signatureBitmapValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableValue<Bitmap> signatureBitmapObservable = model != null ? model.signatureBitmap : null;
            updateRegistration(3, signatureBitmapObservable);
            if (signatureBitmapObservable != null) {
                signatureBitmapValue = signatureBitmapObservable.value;
            }
        }
        // Click listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            logoImage.setOnClickListener(mCallback1);
            signatureImage.setOnClickListener(mCallback2);
            TextBindingAdapters.setTextWatcher(auditorNameInput, null, null, null, auditorNameInputAttrChanged);
            TextBindingAdapters.setTextWatcher(auditorCompanyInput, null, null, null, auditorCompanyInputAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The text is set only when its bit, a new model or a full rebind asks for it.
            TextBindingAdapters.setText(auditorNameInput, auditorNameValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(auditorCompanyInput, auditorCompanyValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // ic_menu_gallery is passed to loadImage together with the path, which may be null.
            BindingAdapters.loadImage(logoImage, logoPathValue, androidx.core.content.ContextCompat.getDrawable(logoImage.getContext(), android.R.drawable.ic_menu_gallery));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null bitmap clears the signature image.
            signatureImage.setImageBitmap(signatureBitmapValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A new model or a full rebind re-reads the focus listener; it is null without a
            // model. Both fields share it.
            View.OnFocusChangeListener focusListener = model != null ? model.focusListener : null;
            auditorNameInput.setOnFocusChangeListener(focusListener);
            auditorCompanyInput.setOnFocusChangeListener(focusListener);
        }
    }
}
