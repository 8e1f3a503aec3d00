/*
 * Wraps an included inc_setting_feedback binding and a title view, and passes the MoreViewModel
 * down to the included binding. setViewModel sets bit 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings then hands the model to the child when either bit is set and
 * runs the child's own pending bindings. Lifecycle owner, pending state and invalidation are
 * forwarded to the child, so the two behave as one binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

/**
 * Binding of layout inc_feedack: the feedback section of the More screen.
 */
public class IncFeedackBinding extends DialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes inc_setting_feedback, whose binding lands at index 1 of the
        // 3-slot array; tvTitle is found by id and placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"inc_setting_feedback"}, new int[]{1}, new int[]{R.layout.inc_setting_feedback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    public final TextView titleText;
    public final IncSettingFeedbackBinding incSettingFeedback;
    public long mDirtyFlags = -1L;

    public IncFeedackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncFeedackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[2];
        this.incSettingFeedback = (IncSettingFeedbackBinding) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.incSettingFeedback);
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
            // 0x1 marks a new model; 0x2 is the full-rebind bit set by invalidateAll.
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
        incSettingFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own flags count as well, so a pending child keeps this binding pending.
        if (incSettingFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here makes a full rebind redraw the included row too.
        incSettingFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreViewModel model = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            incSettingFeedback.setViewModel(model);
        }
        // Runs on every pass, even when no flag of this binding was set, so changes inside the
        // child are applied.
        executeBindingsOn(incSettingFeedback);
    }
}
