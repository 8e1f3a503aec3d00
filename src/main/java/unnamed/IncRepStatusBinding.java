/*
 * Keeps the status dropdown's text in two-way sync with the model's filterTwo observable.
 * setViewModel, a filterTwo change reported through onFieldChange, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers slot 0 and writes the value into the view. Typing in the dropdown runs
 * statusDropdownAttrChanged, which stores the text back into filterTwo when a model is set.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Binding of layout inc_rep_status: the status filter.
 */
public class IncRepStatusBinding extends ViewDataBinding {
    public final AutoCompleteTextView statusDropdown;
    public CreateReportViewModel viewModel;
    public final InverseBindingListener statusDropdownAttrChanged;
    /**
     * Bit 0x1 marks filterTwo, 0x2 a new view model and 0x4 a full pass; the constructor's
     * invalidateAll replaces the -1 start with 0x4.
     */
    public long mDirtyFlags = -1L;

    public IncRepStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncRepStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.statusDropdown = (AutoCompleteTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusDropdown.setTag(null);
        setRootTag(root);
        // Writes the view's value back into filterTwo.
        statusDropdownAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            // Skipped when there is no model or filterTwo is null, so the edit then stays only in
            // the view.
            if (model != null && model.filterTwo != null) {
                model.filterTwo.set(TextBindingAdapters.getText(statusDropdown));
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
            // 0x2 lies inside mask 0x7, so the next pass reads filterTwo from the new model and
            // moves slot 0's registration to it.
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
                // Only slot 0 with property 0 counts. Example: a filterTwo change sets 0x1, which
                // matches 0x7 and rewrites the dropdown text.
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
            // 0x4 by itself matches both masks, so the pass attaches the text watcher and also
            // sets the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock, so a change made during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateReportViewModel model = this.viewModel;
        String filterTwoValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> filterTwoObservable = model != null ? model.filterTwo : null;
            // With no model, null is passed, which drops any registration to a previous model's
            // filterTwo.
            updateRegistration(0, filterTwoObservable);
            if (filterTwoObservable != null) {
                filterTwoValue = filterTwoObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on a full pass only; the listener reads viewModel when it fires.
            TextBindingAdapters.setTextWatcher(statusDropdown, null, null, null, statusDropdownAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(statusDropdown, filterTwoValue);
        }
    }
}
