/*
 * Exposes the views of the locations sort sheet as final fields, with no data bound to any of
 * them. The constructor maps eleven slots, stores ten of them and schedules a first pass, and that
 * pass only clears the dirty flags. setVariable accepts no variable, so the sheet takes no model
 * through binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Binding of layout fragment_sort_location_order_bottom_sheet: the sort sheet of the locations list: field, direction and apply.
 */
public class FragmentSortLocationOrderBottomSheetBinding extends ViewDataBinding {
    /**
     * Ten ids fill slots 1 to 10 in the order the constructor reads them; slot 0 is the root,
     * giving the 11 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortFieldGroup, 1);
        sViewsWithIds.put(R.id.defaultOption, 2);
        sViewsWithIds.put(R.id.nameOption, 3);
        sViewsWithIds.put(R.id.ascendingLayout, 4);
        sViewsWithIds.put(R.id.ascendingIcon, 5);
        sViewsWithIds.put(R.id.ascendingText, 6);
        sViewsWithIds.put(R.id.descendingLayout, 7);
        sViewsWithIds.put(R.id.descendingIcon, 8);
        sViewsWithIds.put(R.id.descendingText, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
    }
    public final RadioGroup sortFieldGroup;
    public final MaterialRadioButton defaultOption;
    public final MaterialRadioButton nameOption;
    public final LinearLayout ascendingLayout;
    public final ImageView ascendingIcon;
    public final TextView ascendingText;
    public final LinearLayout descendingLayout;
    public final ImageView descendingIcon;
    public final TextView descendingText;
    public final MaterialButton actionButton;
    public long mDirtyFlags = -1L;

    public FragmentSortLocationOrderBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentSortLocationOrderBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type of its slot in the layout; a mismatch fails here with
        // a ClassCastException at inflation.
        this.sortFieldGroup = (RadioGroup) bindings[1];
        this.defaultOption = (MaterialRadioButton) bindings[2];
        this.nameOption = (MaterialRadioButton) bindings[3];
        this.ascendingLayout = (LinearLayout) bindings[4];
        this.ascendingIcon = (ImageView) bindings[5];
        this.ascendingText = (TextView) bindings[6];
        this.descendingLayout = (LinearLayout) bindings[7];
        this.descendingIcon = (ImageView) bindings[8];
        this.descendingText = (TextView) bindings[9];
        this.actionButton = (MaterialButton) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: the layout declares no variables, so setting one through the generic
        // API has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings; the initial -1 also counts
        // as pending.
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
            // Clearing the flags is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
