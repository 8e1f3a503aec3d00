/*
 * Binds the snags sort sheet: fifteen mapped views go to the SortSnagOrderBinding constructor, and
 * a SnagViewModel can be set as layout variable 1. Setting the model stores it, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes
 * and clears the flags and reads the model, but it sets no view property.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

/**
 * Binding of layout fragment_sort_snag_order_bottom_sheet: the sort sheet of the snags list: field, direction and apply.
 */
public class FragmentSortSnagOrderBottomSheetBinding extends SortSnagOrderBinding {
    /**
     * Fifteen ids fill slots 1 to 15: a group with seven sort options, two direction rows each of
     * layout, icon and text, and the action button; slot 0 is the root, so 16 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortFieldGroup, 1);
        sViewsWithIds.put(R.id.defaultOption, 2);
        sViewsWithIds.put(R.id.titleOption, 3);
        sViewsWithIds.put(R.id.statusOption, 4);
        sViewsWithIds.put(R.id.priorityOption, 5);
        sViewsWithIds.put(R.id.assignToOption, 6);
        sViewsWithIds.put(R.id.tagOption, 7);
        sViewsWithIds.put(R.id.fixByDateOption, 8);
        sViewsWithIds.put(R.id.ascendingLayout, 9);
        sViewsWithIds.put(R.id.ascendingIcon, 10);
        sViewsWithIds.put(R.id.ascendingText, 11);
        sViewsWithIds.put(R.id.descendingLayout, 12);
        sViewsWithIds.put(R.id.descendingIcon, 13);
        sViewsWithIds.put(R.id.descendingText, 14);
        sViewsWithIds.put(R.id.actionButton, 15);
    }
    public long mDirtyFlags = -1L;

    public FragmentSortSnagOrderBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentSortSnagOrderBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 15; the seven MaterialRadioButton slots share one type,
        // so a misordered pair would compile and swap options silently.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1], (MaterialRadioButton) bindings[2], (MaterialRadioButton) bindings[3], (MaterialRadioButton) bindings[4], (MaterialRadioButton) bindings[5], (MaterialRadioButton) bindings[6], (MaterialRadioButton) bindings[7], (MaterialRadioButton) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (MaterialButton) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Routes through setViewModel so that the variable path also marks the binding dirty.
            setViewModel((SnagViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SnagViewModel viewModel) {
        // viewModel is an inherited field; it is set before the flag so the next pass sees the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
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
        SnagViewModel model = this.viewModel;
    }
}
