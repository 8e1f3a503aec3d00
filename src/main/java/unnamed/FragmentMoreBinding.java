/*
 * Binds the More tab, whose content is four included sub-layouts and one text view, and hands one
 * MoreViewModel down to every include. Construction maps the tree into seven slots, links the
 * includes as children and schedules a first bind. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits, passes the
 * model to the includes if either bit is set, then runs each include's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

/**
 * Binding of layout fragment_more: the More tab: help, store and feedback sections and the version row.
 */
public class FragmentMoreBinding extends MoreBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The views inside slot 1 are four included layouts, and their bindings land in slots 2 to
        // 5 in the name order given.
        sIncludes.setIncludes(1, new String[]{"inc_help_support", "inc_more", "inc_feedack", "inc_setting_app_version"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.inc_help_support, R.layout.inc_more, R.layout.inc_feedack, R.layout.inc_setting_app_version});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the start value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[2], (MoreBinding) bindings[5], (FooterBinding) bindings[3], (DialogBinding) bindings[4], (TextView) bindings[6]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Routes rebind requests made by each include through this binding.
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.dialogInclude);
        setContainedBinding(this.menuInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        dialogInclude.setLifecycleOwner(lifecycleOwner);
        menuInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (dialogInclude.hasPendingBindings()) {
            return true;
        }
        if (menuInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 is dropped, which loses nothing because
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        dialogInclude.invalidateAll();
        menuInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a setter running during the pass leaves
        // fresh bits for the next one instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreViewModel model = this.viewModel;
        // Either bit passes; e.g. setViewModel just after construction leaves 0x2 | 0x1 = 0x3, so
        // one pass gives the model to all four includes.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarInclude.setViewModel(model);
            footerInclude.setViewModel(model);
            dialogInclude.setViewModel(model);
            menuInclude.setViewModel(model);
        }
        // Runs on every pass, so changes pending only inside an include are applied too.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(dialogInclude);
        executeBindingsOn(menuInclude);
    }
}
