package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Binding of layout inc_rep_filter: the report filters; the screen fills and reads the five dropdowns.
 */
public class IncRepFilterBinding extends ViewDataBinding {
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
    public long mDirtyFlags = -1L;

    public IncRepFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncRepFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstFilter = (AutoCompleteTextView) bindings[1];
        this.secondFilter = (AutoCompleteTextView) bindings[2];
        this.thirdFilter = (AutoCompleteTextView) bindings[3];
        this.fourthFilter = (AutoCompleteTextView) bindings[4];
        this.fifthFilter = (AutoCompleteTextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0x2L;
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
    }
}
