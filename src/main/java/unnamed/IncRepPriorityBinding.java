/*
 * Keeps the priority dropdown's text in two-way sync with the model's filterThree observable.
 * setViewModel, a filterThree change reported through onFieldChange, or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers slot 0 and writes the value into the view. Typing in the dropdown runs
 * priorityDropdownAttrChanged, which stores the text back into filterThree when a model is set.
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
 * Binding of layout inc_rep_priority: the priority filter.
 */
public class IncRepPriorityBinding extends ViewDataBinding {
    public final AutoCompleteTextView priorityDropdown;
    public CreateReportViewModel viewModel;
    public final InverseBindingListener priorityDropdownAttrChanged;
    /**
     * Bit 0x1 marks filterThree, 0x2 a new view model and 0x4 a full pass; the constructor's
     * invalidateAll replaces the -1 start with 0x4.
     */
    public long mDirtyFlags = -1L;

    public IncRepPriorityBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncRepPriorityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.priorityDropdown = (AutoCompleteTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.priorityDropdown.setTag(null);
        setRootTag(root);
        // Writes the view's value back into filterThree.
        priorityDropdownAttrChanged = () -> {
            CreateReportViewModel model = viewModel;
            // Skipped when there is no model or filterThree is null, so the edit then stays only
            // in the view.
            if (model != null && model.filterThree != null) {
                model.filterThree.set(TextBindingAdapters.getText(priorityDropdown));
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
            // 0x2 is inside mask 0x7, so the next pass reads filterThree from the new model and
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
                // Only slot 0 with property 0 counts. Example: a filterThree change sets 0x1,
                // which matches 0x7 and refreshes the dropdown text.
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
        String filterThreeValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> filterThreeObservable = model != null ? model.filterThree : null;
            // With no model, null is passed, which drops any registration to a previous model's
            // filterThree.
            updateRegistration(0, filterThreeObservable);
            if (filterThreeObservable != null) {
                filterThreeValue = filterThreeObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on a full pass only; the listener reads viewModel when it fires.
            TextBindingAdapters.setTextWatcher(priorityDropdown, null, null, null, priorityDropdownAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(priorityDropdown, filterThreeValue);
        }
    }
}
