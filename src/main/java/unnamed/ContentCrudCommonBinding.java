/*
 * Binds content_crud_common: a title field kept in step with the view model's title, the error
 * text from titleError shown on the field's layout, and a colour list exposed for the screen to
 * fill. title and titleError are registered as local fields 0 and 1, and their changes set dirty
 * bits 0 and 1; bit 2 means the model was set or everything is rebound. executeBindings re-reads
 * only the observables whose bit or bit 2 is set, and the inverse listener writes user edits back
 * into title. colorList is found through VIEW_IDS but is not bound here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupViewModel;

/** Binding of content_crud_common: the title (both ways, with its error) and the colour list. */
public class ContentCrudCommonBinding extends ViewDataBinding {
    /**
     * Maps the layout, field and list ids to binding indexes 1 to 3; index 0 is the root, so
     * mapBindings is given 4.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tilTitle, 1);
        VIEW_IDS.put(R.id.etTitle, 2);
        VIEW_IDS.put(R.id.colorList, 3);
    }

    public final TextInputLayout titleLayout;
    public final TextInputEditText titleInput;
    public final RecyclerView colorList;
    public CrudCommonSetupViewModel viewModel;
    /** Bit i: observable i of the view model changed; bit 2: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    /** Copies the view's text into title. */
    private final InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextBindingAdapters.getText(titleInput);
            CrudCommonSetupViewModel viewModel = ContentCrudCommonBinding.this.viewModel;
            // Skipping equal values stops a setText from executeBindings from being written
            // straight back into title.
            if (viewModel != null && viewModel.title != null && !java.util.Objects.equals(value, viewModel.title.value)) {
                viewModel.title.set(value);
            }
        }
    };

    public ContentCrudCommonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ContentCrudCommonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: title (0) and titleError (1).
        super(bindingComponent, root, 2);
        this.titleLayout = (TextInputLayout) bindings[1];
        this.titleInput = (TextInputEditText) bindings[2];
        this.colorList = (RecyclerView) bindings[3];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass re-read both observables and re-attach the text
            // watcher.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CrudCommonSetupViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CrudCommonSetupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of local field 0 or 1 count; a titleError change
        // sets bit 1 (value 2).
        if (fieldId == 0 && localFieldId < 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CrudCommonSetupViewModel viewModel = this.viewModel;
        String value0 = null;
        // Mask 5 is bits 0 and 2: the title changed, or the model was set.
        if ((flags & 5L) != 0) {
            ObservableValue<String> observable = viewModel != null ? viewModel.title : null;
            // A null model registers null, which drops any earlier title observable.
            updateRegistration(0, observable);
            if (observable != null) {
                value0 = observable.value;
            }
        }
        String value1 = null;
        // Mask 6 is bits 1 and 2. A titleError change gives flags 2, so only this block and the
        // error update run.
        if ((flags & 6L) != 0) {
            ObservableValue<String> observable = viewModel != null ? viewModel.titleError : null;
            updateRegistration(1, observable);
            if (observable != null) {
                value1 = observable.value;
            }
        }
        if ((flags & 4L) != 0) {
            // The inverse listener is attached only on bit 2, not on every title change.
            TextBindingAdapters.setTextWatcher(titleInput, null, null, null, titleListener);
        }
        if ((flags & 5L) != 0) {
            TextBindingAdapters.setText(titleInput, value0);
        }
        if ((flags & 6L) != 0) {
            // Empty or missing error text becomes null, which clears the error. For example,
            // titleError "" leaves no error shown, while "Required" shows it.
            titleLayout.setError(value1 == null || value1.isEmpty() ? null : value1);
        }
    }
}
