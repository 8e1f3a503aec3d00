/*
 * Binds the bottom picker's search field to the picker view model's query in both directions; the
 * list view is only looked up, not bound. Bit 0 marks a query change, bit 1 a new view model and
 * bit 2 a full refresh. executeBindings reads and clears them, re-reads the query when any of the
 * three is set, and attaches the text watcher only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.picker.PickerViewModel;

/**
 * Binding of layout fragment_bottom_picker: the bottom picker: a search field bound to the query, over the list.
 */
public class FragmentBottomPickerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so it is mapped through this table at
        // index 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public PickerViewModel viewModel;
    public final InverseBindingListener searchInputAttrChanged;
    public long mDirtyFlags = -1L;

    public FragmentBottomPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Three views: the root at 0, the search field at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBottomPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the query observable.
        super(bindingComponent, root, 1);
        this.searchInput = (TextInputEditText) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Writes the view's value back into query.
        searchInputAttrChanged = () -> {
            PickerViewModel model = viewModel;
            // While no model or query is attached, the typed text is dropped.
            if (model != null && model.query != null) {
                model.query.set(TextBindingAdapters.getText(searchInput));
            }
        };
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((PickerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 hits the 0x7 mask, so the query is re-read and re-registered on the new model,
            // but not the 0x4 watcher block.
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
                // Sets bit 0 when the query changes.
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
            // 0x4 alone hits both blocks of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during the update leaves its bit for
            // the next pass.
            mDirtyFlags = 0L;
        }
        PickerViewModel model = this.viewModel;
        String queryValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableValue<String> queryObservable = model != null ? model.query : null;
            // Moves the change listener onto the current model's query, or removes it when null.
            updateRegistration(0, queryObservable);
            if (queryObservable != null) {
                queryValue = queryObservable.value;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher calls searchInputAttrChanged on each edit, which feeds the text back to
            // query.
            TextBindingAdapters.setTextWatcher(searchInput, null, null, null, searchInputAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: typing sets query, which sets bit 0; the next pass writes that same value
            // back into the field.
            TextBindingAdapters.setText(searchInput, queryValue);
        }
    }
}
