/*
 * Keeps two Material text inputs and an AddProjectViewModel in step in both directions. From model
 * to view, setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then turns those bits into reads of clientName and contactName, text
 * writes and focus listener updates. From view to model, the two InverseBindingListener lambdas
 * are installed as text watchers on a full rebind and push typed text back into the same
 * observables. The methods that change mDirtyFlags do so inside synchronized(this).
 */
package unnamed;

import android.view.View;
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
 * Binding of layout inc_client_details: the client part of the project form.
 */
public class IncClientDetailsBinding extends ViewDataBinding {
    public final TextInputEditText clientNameInput;
    public final TextInputEditText contactNameInput;
    public AddProjectViewModel viewModel;
    public final InverseBindingListener clientNameInputAttrChanged;
    public final InverseBindingListener contactNameInputAttrChanged;
    /**
     * Bits 0 and 1 mark the clientName and contactName observables, bit 2 (0x4) a new view model
     * and bit 3 (0x8) a full rebind; the constructor's invalidateAll replaces the initial -1 with
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public IncClientDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 3 slots: the root LinearLayout at index 0 and the two inputs at
        // indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncClientDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings and the localFieldId < 2 test in onFieldChange.
        super(bindingComponent, root, 2);
        this.clientNameInput = (TextInputEditText) bindings[1];
        this.contactNameInput = (TextInputEditText) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.clientNameInput.setTag(null);
        this.contactNameInput.setTag(null);
        setRootTag(root);
        // Writes the view's value back into clientName.
        clientNameInputAttrChanged = () -> {
            // viewModel is read when the text changes, not when the lambda is built, so it follows
            // later setViewModel calls; with no model or a null observable the typed text is not
            // stored.
            AddProjectViewModel model = viewModel;
            if (model != null && model.clientName != null) {
                model.clientName.set(TextBindingAdapters.getText(clientNameInput));
            }
        };
        // Writes the view's value back into contactName.
        contactNameInputAttrChanged = () -> {
            AddProjectViewModel model = viewModel;
            if (model != null && model.contactName != null) {
                model.contactName.set(TextBindingAdapters.getText(contactNameInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; false for any other id tells the caller the variable was not
        // taken.
        if (1 == variableId) {
            setViewModel((AddProjectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 alone reruns both text blocks (masks 0xd and 0xe) and the focus block (0xc) but
            // not the watcher block (0x8), since the watchers already look up viewModel at change
            // time.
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
            // Assigned rather than OR-ed: 0x8 is in every mask used by executeBindings, so all
            // blocks run and older bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddProjectViewModel model = this.viewModel;
        String clientNameValue = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableValue<String> clientNameObservable = model != null ? model.clientName : null;
            // Moves slot 0's listener to the current observable; with no model, null is passed.
            updateRegistration(0, clientNameObservable);
            if (clientNameObservable != null) {
                clientNameValue = clientNameObservable.value;
            }
        }
        String contactNameValue = null;
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableValue<String> contactNameObservable = model != null ? model.contactName : null;
            updateRegistration(1, contactNameObservable);
            if (contactNameObservable != null) {
                contactNameValue = contactNameObservable.value;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapters.setTextWatcher(clientNameInput, null, null, null, clientNameInputAttrChanged);
            TextBindingAdapters.setTextWatcher(contactNameInput, null, null, null, contactNameInputAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapters.setText(clientNameInput, clientNameValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setText(contactNameInput, contactNameValue);
        }
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is non-zero, so both inputs
        // get the new model's focusListener, or null when the model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            View.OnFocusChangeListener focusListener = model != null ? model.focusListener : null;
            clientNameInput.setOnFocusChangeListener(focusListener);
            contactNameInput.setOnFocusChangeListener(focusListener);
        }
    }
}
