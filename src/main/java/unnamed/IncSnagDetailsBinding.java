/*
 * Keeps nine text fields of the snag form in step with nine string observables of
 * AddSnagViewModel, in both directions. Setting the model, a change in one observable, or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-registers and reads each observable whose bit is set, and writes its value
 * into the matching view. In the other direction, a text watcher on each view runs its inverse
 * listener, which copies the view's text into the observable of whichever model is current at that
 * moment. Bits 0 to 8 stand for the observables, bit 9 for the model and bit 10 for a full rebind.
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
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

/**
 * Binding of layout inc_snag_details: the snag's details, each field two-way with the snag form's view model.
 */
public class IncSnagDetailsBinding extends ViewDataBinding {
    /**
     * The views are taken from the array that mapBindings fills, at indices 1 to 9 in this order;
     * the root LinearLayout is at index 0.
     */
    public final AutoCompleteTextView titleInput;
    public final AutoCompleteTextView descriptionInput;
    public final TextInputEditText locationInput;
    public final AutoCompleteTextView tagDropdown;
    public final AutoCompleteTextView statusDropdown;
    public final AutoCompleteTextView priorityDropdown;
    public final AutoCompleteTextView assigneeDropdown;
    public final TextInputEditText dueDateInput;
    public final TextInputEditText referenceInput;
    /**
     * The inverse listeners and executeBindings read this field when they run, so replacing it
     * through setViewModel redirects both without building new listeners.
     */
    public AddSnagViewModel viewModel;
    /**
     * There is one inverse listener per field. Each is built once in the constructor and attached
     * as a text watcher only when bit 10 is set.
     */
    public final InverseBindingListener titleInputAttrChanged;
    public final InverseBindingListener descriptionInputAttrChanged;
    public final InverseBindingListener locationInputAttrChanged;
    public final InverseBindingListener tagDropdownAttrChanged;
    public final InverseBindingListener statusDropdownAttrChanged;
    public final InverseBindingListener priorityDropdownAttrChanged;
    public final InverseBindingListener assigneeDropdownAttrChanged;
    public final InverseBindingListener dueDateInputAttrChanged;
    public final InverseBindingListener referenceInputAttrChanged;
    /**
     * This starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400
     * before any bind. Every read and write of it elsewhere is made under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public IncSnagDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of views indexed by tag, root included; no include layouts and no
        // id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private IncSnagDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 tells the base class how many observables this binding can register, matching local
        // field ids 0 to 8 in executeBindings.
        super(bindingComponent, root, 9);
        this.titleInput = (AutoCompleteTextView) bindings[1];
        this.descriptionInput = (AutoCompleteTextView) bindings[2];
        this.locationInput = (TextInputEditText) bindings[3];
        this.tagDropdown = (AutoCompleteTextView) bindings[4];
        this.statusDropdown = (AutoCompleteTextView) bindings[5];
        this.priorityDropdown = (AutoCompleteTextView) bindings[6];
        this.assigneeDropdown = (AutoCompleteTextView) bindings[7];
        this.dueDateInput = (TextInputEditText) bindings[8];
        this.referenceInput = (TextInputEditText) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.locationInput.setTag(null);
        this.tagDropdown.setTag(null);
        this.statusDropdown.setTag(null);
        this.priorityDropdown.setTag(null);
        this.assigneeDropdown.setTag(null);
        this.dueDateInput.setTag(null);
        this.referenceInput.setTag(null);
        // This ties the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Writes the view's value back into title.
        titleInputAttrChanged = () -> {
            // The model is read at call time. If there is no model, or its observable is null, the
            // typed text is dropped instead of stored.
            AddSnagViewModel model = viewModel;
            if (model != null && model.title != null) {
                // The view is handed to TextBindingAdapters.getText and the result is stored; the
                // eight listeners below follow the same pattern, each with its own view and
                // observable.
                model.title.set(TextBindingAdapters.getText(titleInput));
            }
        };
        // Writes the view's value back into description.
        descriptionInputAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.description != null) {
                model.description.set(TextBindingAdapters.getText(descriptionInput));
            }
        };
        // Writes the view's value back into location.
        locationInputAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.location != null) {
                model.location.set(TextBindingAdapters.getText(locationInput));
            }
        };
        // Writes the view's value back into category.
        tagDropdownAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.category != null) {
                // The tag dropdown writes into category; executeBindings keeps the same pairing
                // when writing back.
                model.category.set(TextBindingAdapters.getText(tagDropdown));
            }
        };
        // Writes the view's value back into status.
        statusDropdownAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.status != null) {
                model.status.set(TextBindingAdapters.getText(statusDropdown));
            }
        };
        // Writes the view's value back into priority.
        priorityDropdownAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.priority != null) {
                model.priority.set(TextBindingAdapters.getText(priorityDropdown));
            }
        };
        // Writes the view's value back into assignee.
        assigneeDropdownAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.assignee != null) {
                model.assignee.set(TextBindingAdapters.getText(assigneeDropdown));
            }
        };
        // Writes the view's value back into dueDate.
        dueDateInputAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.dueDate != null) {
                model.dueDate.set(TextBindingAdapters.getText(dueDateInput));
            }
        };
        // Writes the view's value back into reference.
        referenceInputAttrChanged = () -> {
            AddSnagViewModel model = viewModel;
            if (model != null && model.reference != null) {
                model.reference.set(TextBindingAdapters.getText(referenceInput));
            }
        };
        // This sets bit 10 and requests a rebind. It is the only path on which executeBindings
        // attaches the nine text watchers, so without it the fields would only show model values
        // and never write back.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the viewModel variable. Any other id returns false, so the caller knows
        // this layout does not declare it.
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is OR-ed in, so pending single-field bits are kept. Bit 9 alone matches all nine
        // masks, so the next bind rereads and rewrites every field but does not reattach the
        // watchers.
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // This notifies listeners of the binding itself that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0..8 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 9 && fieldId == 0) {
            synchronized (this) {
                // For example, a change to status (local field 4) sets 1L << 4 = 0x10. In
                // executeBindings only mask 0x610 then matches, so only statusDropdown is reread
                // and rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class a rebind is needed; for any other field or
            // property, false means nothing is scheduled.
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work, including the start-up bit
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops single-field bits. Nothing is lost,
            // because 0x400 is part of every mask in executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one synchronized block means a change flagged while
            // the views are being written sets bits for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddSnagViewModel model = this.viewModel;
        String titleValue = null;
        // Each mask joins the field's own bit with bits 9 and 10; for title, 0x601 = 0x400 | 0x200
        // | 0x1.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableValue<String> titleObservable = model != null ? model.title : null;
            // This moves the binding's listener for local field 0 to the current observable, or
            // removes it when the observable is null, so changes in a replaced model stop
            // arriving.
            updateRegistration(0, titleObservable);
            if (titleObservable != null) {
                // With no model or no observable the value stays null, and null is still written
                // to the view below.
                titleValue = titleObservable.value;
            }
        }
        String descriptionValue = null;
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableValue<String> descriptionObservable = model != null ? model.description : null;
            updateRegistration(1, descriptionObservable);
            if (descriptionObservable != null) {
                descriptionValue = descriptionObservable.value;
            }
        }
        String locationValue = null;
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableValue<String> locationObservable = model != null ? model.location : null;
            updateRegistration(2, locationObservable);
            if (locationObservable != null) {
                locationValue = locationObservable.value;
            }
        }
        String categoryValue = null;
        // 0x608 is bit 3 for category plus the model and full-rebind bits.
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableValue<String> categoryObservable = model != null ? model.category : null;
            updateRegistration(3, categoryObservable);
            if (categoryObservable != null) {
                categoryValue = categoryObservable.value;
            }
        }
        String statusValue = null;
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableValue<String> statusObservable = model != null ? model.status : null;
            updateRegistration(4, statusObservable);
            if (statusObservable != null) {
                statusValue = statusObservable.value;
            }
        }
        String priorityValue = null;
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableValue<String> priorityObservable = model != null ? model.priority : null;
            updateRegistration(5, priorityObservable);
            if (priorityObservable != null) {
                priorityValue = priorityObservable.value;
            }
        }
        String assigneeValue = null;
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableValue<String> assigneeObservable = model != null ? model.assignee : null;
            updateRegistration(6, assigneeObservable);
            if (assigneeObservable != null) {
                assigneeValue = assigneeObservable.value;
            }
        }
        String dueDateValue = null;
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableValue<String> dueDateObservable = model != null ? model.dueDate : null;
            updateRegistration(7, dueDateObservable);
            if (dueDateObservable != null) {
                dueDateValue = dueDateObservable.value;
            }
        }
        String referenceValue = null;
        // 0x700 = 0x400 | 0x200 | 0x100, where bit 8 is reference.
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableValue<String> referenceObservable = model != null ? model.reference : null;
            updateRegistration(8, referenceObservable);
            if (referenceObservable != null) {
                referenceValue = referenceObservable.value;
            }
        }
        // Watchers go on only when bit 10 is set, so setViewModel and single-field changes never
        // add them again. The inverse listener is the last argument, with null for the other
        // three.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindingAdapters.setTextWatcher(titleInput, null, null, null, titleInputAttrChanged);
            TextBindingAdapters.setTextWatcher(descriptionInput, null, null, null, descriptionInputAttrChanged);
            TextBindingAdapters.setTextWatcher(locationInput, null, null, null, locationInputAttrChanged);
            TextBindingAdapters.setTextWatcher(tagDropdown, null, null, null, tagDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(statusDropdown, null, null, null, statusDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(priorityDropdown, null, null, null, priorityDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(assigneeDropdown, null, null, null, assigneeDropdownAttrChanged);
            TextBindingAdapters.setTextWatcher(dueDateInput, null, null, null, dueDateInputAttrChanged);
            TextBindingAdapters.setTextWatcher(referenceInput, null, null, null, referenceInputAttrChanged);
        }
        // Views are written only after every observable has been read and registered. The same
        // masks decide both steps, so a field is always read and written in the same pass.
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapters.setText(titleInput, titleValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapters.setText(descriptionInput, descriptionValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapters.setText(locationInput, locationValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The tag dropdown shows the category value.
            TextBindingAdapters.setText(tagDropdown, categoryValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapters.setText(statusDropdown, statusValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextBindingAdapters.setText(priorityDropdown, priorityValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextBindingAdapters.setText(assigneeDropdown, assigneeValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextBindingAdapters.setText(dueDateInput, dueDateValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextBindingAdapters.setText(referenceInput, referenceValue);
        }
    }
}
