/*
 * Keeps the location dropdown's text in two-way sync with the model's filterOne observable.
 * setViewModel, a filterOne change reported through onFieldChange, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers slot 0 and pushes the value into the view. Typing in the dropdown runs
 * locationDropdownAttrChanged, which writes the text back into filterOne when a model is set.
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
 * Binding of layout inc_rep_location: the location filter.
 */
public class IncRepLocationBinding extends ViewDataBinding {
    public final AutoCompleteTextView locationDropdown;
    public CreateReportViewModel viewModel;
    public final InverseBindingListener locationDropdownAttrChanged;
    /**
     * Bit 0x1 marks filterOne, 0x2 a new view model and 0x4 a full pass; invalidateAll in the
     * constructor replaces the -1 start with 0x4.
     */
    public long mDirtyFlags = -1L;

    public IncRepLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncRepLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.locationDropdown = (AutoCompleteTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.locationDropdown.setTag(null);
        setRootTag(root);
        // Writes the view's value back into filterOne.
        locationDropdownAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            // Skipped when there is no model or filterOne is null, so the edit then stays only in
            // the view.
            if (model != null && model.filterOne != null) {
                model.filterOne.set(TextBindingAdapters.getText(locationDropdown));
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
            // 0x2 lies inside mask 0x7, so the next pass reads filterOne from the new model and
            // re-registers slot 0.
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
                // Only slot 0 with property 0 counts. Example: a filterOne change sets 0x1, which
                // matches 0x7 and refreshes the dropdown text.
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
            // 0x4 alone matches both masks, so the pass both attaches the text watcher and sets
            // the text.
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
        String filterOneValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> filterOneObservable = model != null ? model.filterOne : null;
            // With no model, null is passed, which drops any registration to a previous model's
            // filterOne.
            updateRegistration(0, filterOneObservable);
            if (filterOneObservable != null) {
                filterOneValue = filterOneObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on a full pass only; the listener reads viewModel at the moment it fires.
            TextBindingAdapters.setTextWatcher(locationDropdown, null, null, null, locationDropdownAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(locationDropdown, filterOneValue);
        }
    }
}
