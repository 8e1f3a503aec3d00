/*
 * Binds five dropdowns to five of the view model's string values in both directions, using one
 * index from 0 to 4 for each pair throughout. filterView and filterValue turn that index into the
 * dropdown and its value (0 filterEight, 1 filterOne, 2 filterTwo, 3 filterThree, 4 filterSeven).
 * That lets the constructor's write-back listeners and executeBindings share one loop instead of
 * per-field code. Bits 0 to 4 of mDirtyFlags follow the same index, 0x20 marks a new view model
 * and 0x40 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Binding of layout inc_rep_filter: the report filters. The screen fills the five dropdowns; each
 * one is bound both ways to the form's value that the report query reads: assign-to (filterEight),
 * location (filterOne), status (filterTwo), priority (filterThree) and tag (filterSeven).
 */
public class IncRepFilterBinding extends ViewDataBinding {
    /**
     * Maps each dropdown's view id to its slot in the array mapBindings returns, so the dropdowns
     * are found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstFilter, 1);
        sViewsWithIds.put(R.id.secondFilter, 2);
        sViewsWithIds.put(R.id.thirdFilter, 3);
        sViewsWithIds.put(R.id.fourthFilter, 4);
        sViewsWithIds.put(R.id.fifthFilter, 5);
    }
    public final AutoCompleteTextView firstFilter;
    public final AutoCompleteTextView secondFilter;
    public final AutoCompleteTextView thirdFilter;
    public final AutoCompleteTextView fourthFilter;
    public final AutoCompleteTextView fifthFilter;
    public CreateReportViewModel viewModel;
    /**
     * Indexed like filterView and filled in the constructor, so the listeners exist before
     * executeBindings attaches them.
     */
    public final InverseBindingListener[] filterAttrChanged = new InverseBindingListener[5];
    public long mDirtyFlags = -1L;

    public IncRepFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncRepFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per dropdown index.
        super(bindingComponent, root, 5);
        this.firstFilter = (AutoCompleteTextView) bindings[1];
        this.secondFilter = (AutoCompleteTextView) bindings[2];
        this.thirdFilter = (AutoCompleteTextView) bindings[3];
        this.fourthFilter = (AutoCompleteTextView) bindings[4];
        this.fifthFilter = (AutoCompleteTextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Writes each view's value back into its form value.
        for (int i = 0; i < 5; i++) {
            // Copies the loop counter into a final local so each lambda keeps its own index.
            final int field = i;
            filterAttrChanged[i] = () -> {
                // Looks up the model at the moment of the edit, so after setViewModel edits go to
                // the new model; with no model or a null value the text is dropped.
                ObservableValue<String> value = filterValue(viewModel, field);
                if (value != null) {
                    value.set(TextBindingAdapters.getText(filterView(field)));
                }
            };
        }
        invalidateAll();
    }

    /** Dropdown i, first to fifth. */
    public AutoCompleteTextView filterView(int i) {
        // Builds a new array on each call; an index outside 0..4 throws
        // ArrayIndexOutOfBoundsException.
        AutoCompleteTextView[] views = {firstFilter, secondFilter, thirdFilter, fourthFilter, fifthFilter};
        return views[i];
    }

    /** The form value bound to dropdown i, or null without a view model. */
    public static ObservableValue<String> filterValue(CreateReportViewModel model, int i) {
        if (model == null) {
            return null;
        }
        // This order fixes which value each dropdown edits; reordering it rebinds the dropdowns to
        // different filters.
        ObservableValue<String>[] values = new ObservableValue[]{model.filterEight, model.filterOne,
                model.filterTwo, model.filterThree, model.filterSeven};
        return values[i];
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..4 are the observables read in executeBindings; property 0 is their value.
        if (localFieldId < 5 && fieldId == 0) {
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        for (int i = 0; i < 5; i++) {
            // For i = 3 the mask is 0x68: a change in filterThree (bit 3), a new model or a full
            // invalidation rebinds the fourth dropdown, while a change in any other filter leaves
            // it alone.
            if ((dirtyFlags & (0x60L | 1L << i)) != 0) {
                ObservableValue<String> value = filterValue(viewModel, i);
                updateRegistration(i, value);
                // When the value is null, the dropdown's text is not touched.
                if (value != null) {
                    TextBindingAdapters.setText(filterView(i), value.value);
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Only on full invalidation, so each dropdown gets its watcher once.
                TextBindingAdapters.setTextWatcher(filterView(i), null, null, null, filterAttrChanged[i]);
            }
        }
    }
}
