/*
 * Keeps the report form's title, project and date fields in two-way sync with a
 * CreateReportViewModel, and shows the model's nameError on the title layout and its fieldError on
 * the date layout. A change arrives in one of three ways: setViewModel, invalidateAll, or an
 * observable in one of five registered slots firing onFieldChange. Each of these only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask matches. Edits flow back through the three inverse
 * listeners into the model, and a tap on the date field calls pickDate(1).
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Binding of layout inc_rep_info: the report's title, project and date (tap: date picker), with their errors.
 */
public class IncRepInfoBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    public final TextInputLayout titleLayout;
    public final TextInputEditText titleInput;
    public final AutoCompleteTextView projectDropdown;
    public final TextInputLayout dateLayout;
    public final TextInputEditText dateInput;
    /**
     * Read when bindings execute and when a click arrives, so a null model gives the views null
     * text and makes taps do nothing.
     */
    public CreateReportViewModel viewModel;
    /**
     * Click listener with source id 1, which onClick routes to pickDate; it is attached to
     * dateInput only on a full pass.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Run by the text watcher that executeBindings installs on titleInput, so it fires on each
     * text change there.
     */
    public final InverseBindingListener titleInputAttrChanged;
    public final InverseBindingListener projectDropdownAttrChanged;
    public final InverseBindingListener dateInputAttrChanged;
    /**
     * Bits 0 to 4 mark the five observables in slot order: reportTitle, projectName,
     * requiredFieldOne, nameError and fieldError. Bit 5 (0x20) marks a new view model and bit 6
     * (0x40) a full rebind. The -1 start is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IncRepInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views, the root plus five, into an array indexed 0
        // to 5, and the private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private IncRepInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the observable slots 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5);
        this.titleLayout = (TextInputLayout) bindings[1];
        this.titleInput = (TextInputEditText) bindings[2];
        this.projectDropdown = (AutoCompleteTextView) bindings[3];
        this.dateLayout = (TextInputLayout) bindings[4];
        this.dateInput = (TextInputEditText) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags by which mapBindings found each view.
        this.titleLayout.setTag(null);
        this.titleInput.setTag(null);
        this.projectDropdown.setTag(null);
        this.dateLayout.setTag(null);
        this.dateInput.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass has a listener to attach.
        mCallback1 = new BindingClickListener(this, 1);
        // Writes the view's value back into reportTitle.
        titleInputAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            // With no model, or a null observable, the edit stays only in the view and nothing is
            // written back.
            if (model != null && model.reportTitle != null) {
                model.reportTitle.set(TextBindingAdapters.getText(titleInput));
            }
        };
        // Writes the view's value back into projectName.
        projectDropdownAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            if (model != null && model.projectName != null) {
                model.projectName.set(TextBindingAdapters.getText(projectDropdown));
            }
        };
        // Writes the view's value back into requiredFieldOne.
        dateInputAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            if (model != null && model.requiredFieldOne != null) {
                model.requiredFieldOne.set(TextBindingAdapters.getText(dateInput));
            }
        };
        // Leaves only bit 0x40 set, so the first executeBindings runs every step, including
        // listener setup.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Id 1 is taken as the view model and any other id returns false; a value of another
            // type throws ClassCastException at the cast.
            setViewModel((CreateReportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings except the 0x40-only step. A new model
            // therefore re-reads all five observables, moves the registrations to its fields and
            // resets the focus listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..4 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                // Example: a change in nameError (slot 3) sets bit 0x8, so only the 0x68 steps
                // rerun and titleLayout's error is refreshed. Any other slot or property id is
                // ignored.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit of this binding is still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: each mask in executeBindings contains 0x40, so this one
            // bit is enough to run every step.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CreateReportViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // A tap with no model does nothing. Because the model is read at click time, a
                // later setViewModel takes effect without re-attaching the listener.
                if (model != null) {
                    model.pickDate(1);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateReportViewModel model = this.viewModel;
        String reportTitleValue = null;
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableValue<String> reportTitleObservable = model != null ? model.reportTitle : null;
            // Ties slot 0 to the current model's reportTitle, so its changes call onFieldChange
            // with id 0. With no model, null is passed, which drops the registration to the
            // previous model.
            updateRegistration(0, reportTitleObservable);
            if (reportTitleObservable != null) {
                // Read straight from the public value field; it stays null when the model or the
                // observable is null, and setText then receives null.
                reportTitleValue = reportTitleObservable.value;
            }
        }
        String projectNameValue = null;
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableValue<String> projectNameObservable = model != null ? model.projectName : null;
            updateRegistration(1, projectNameObservable);
            if (projectNameObservable != null) {
                projectNameValue = projectNameObservable.value;
            }
        }
        String requiredFieldOneValue = null;
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableValue<String> requiredFieldOneObservable = model != null ? model.requiredFieldOne : null;
            updateRegistration(2, requiredFieldOneObservable);
            if (requiredFieldOneObservable != null) {
                requiredFieldOneValue = requiredFieldOneObservable.value;
            }
        }
        String nameErrorValue = null;
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableValue<String> nameErrorObservable = model != null ? model.nameError : null;
            updateRegistration(3, nameErrorObservable);
            if (nameErrorObservable != null) {
                nameErrorValue = nameErrorObservable.value;
            }
        }
        String fieldErrorValue = null;
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableValue<String> fieldErrorObservable = model != null ? model.fieldError : null;
            updateRegistration(4, fieldErrorObservable);
            if (fieldErrorObservable != null) {
                fieldErrorValue = fieldErrorObservable.value;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full pass (0x40): the listeners read viewModel when they run, so a new
            // model needs no re-attachment.
            dateInput.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextWatcher(titleInput, null, null, null, titleInputAttrChanged);
            TextBindingAdapters.setTextWatcher(projectDropdown, null, null, null, projectDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(dateInput, null, null, null, dateInputAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapters.setText(titleInput, reportTitleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapters.setText(projectDropdown, projectNameValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapters.setText(dateInput, requiredFieldOneValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // An empty or null error becomes null, which clears the layout's error; for example,
            // nameError "" removes the message shown.
            titleLayout.setError(android.text.TextUtils.isEmpty(nameErrorValue) ? null : nameErrorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            dateLayout.setError(android.text.TextUtils.isEmpty(fieldErrorValue) ? null : fieldErrorValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Depends only on the model and full-pass bits, because focusListener is a plain
            // field, not an observable; a null model removes the listener.
            View.OnFocusChangeListener focusListener = model != null ? model.focusListener : null;
            titleInput.setOnFocusChangeListener(focusListener);
        }
    }
}
