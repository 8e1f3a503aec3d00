/*
 * Binds the settings layout: a root LinearLayout holding six included sub-layouts and a TextView,
 * all sharing one SettingViewModel. Changes are kept as bits in mDirtyFlags, always under the
 * object's lock. The included bindings report their changes through onFieldChange, while setModel
 * and invalidateAll set further bits and request a rebind. executeBindings takes and clears the
 * flags in one locked step and pushes the model into every included binding when the model bit or
 * the full-invalidate bit is set. It then makes each included binding run its own pending work,
 * and the lifecycle owner and pending state are passed to or gathered from all six included
 * bindings.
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
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

public class SettingsFragmentBinding extends SettingsBindingBase {

    /**
     * Slot 0 (the root) includes six layouts, which are placed in binding slots 1 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for plain views; only the TextView, in slot 7, is found this
     * way.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 each mark a change in one included binding, 0x40 a new model and 0x80 a
     * full invalidate. The value -1 starts with every bit set, and the constructor's invalidateAll
     * then sets it to 0x80 alone.
     */
    public long mDirtyFlags = -1L;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from the view tree: slot 0 holds the root layout,
        // slots 1 to 6 the included layouts and slot 7 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up matches the six local field ids, 0 to 5, that onFieldChange dispatches;
        // note that the slot order of the casts differs from those ids.
        super(bindingComponent, root, 6
                , (IncAssignToBinding) bindings[2]
                , (IncIssueDescriptionBinding) bindings[3]
                , (IncIssueTitleBinding) bindings[1]
                , (IncPriorityBinding) bindings[6]
                , (IncStatusBinding) bindings[4]
                , (IncTagBinding) bindings[5]
                , (TextView) bindings[7]
        );
        // Registers each included binding as a contained one, so that its changes come back
        // through onFieldChange.
        setContainedBinding(incAssignTo);
        setContainedBinding(incIssueDescription);
        setContainedBinding(incIssueTitle);
        setContainedBinding(incPriority);
        setContainedBinding(incStatus);
        setContainedBinding(incTag);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first rebind, so the model is pushed down
        // to the included bindings on the first execute.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays line up by position: the first layout name and the first layout
        // resource go to slot 1, and so on up to slot 6.
        sIncludes.setIncludes(0, new String[]{"inc_issue_title", "inc_assign_to", "inc_issue_description", "inc_status", "inc_tag", "inc_priority"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.inc_issue_title, R.layout.inc_assign_to, R.layout.inc_issue_description, R.layout.inc_status, R.layout.inc_tag, R.layout.inc_priority});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 assign-to, 1 priority, 2 description, 3 title, 4 tag and 5 status.
        // Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncAssignTo((IncAssignToBinding) object, fieldId);
            case 1:
                return onChangeIncPriority((IncPriorityBinding) object, fieldId);
            case 2:
                return onChangeIncIssueDescription((IncIssueDescriptionBinding) object, fieldId);
            case 3:
                return onChangeIncIssueTitle((IncIssueTitleBinding) object, fieldId);
            case 4:
                return onChangeIncTag((IncTagBinding) object, fieldId);
            case 5:
                return onChangeIncStatus((IncStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncAssignTo(IncAssignToBinding object, int fieldId) {
        // Only field id 0 counts as a change; any other field id of the included binding is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is not tested on its own anywhere; it makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeIncPriority(IncPriorityBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeIncIssueDescription(IncIssueDescriptionBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeIncIssueTitle(IncIssueTitleBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeIncTag(IncTagBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeIncStatus(IncStatusBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so their own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incIssueTitle.setLifecycleOwner(lifecycleOwner);
        incAssignTo.setLifecycleOwner(lifecycleOwner);
        incIssueDescription.setLifecycleOwner(lifecycleOwner);
        incStatus.setLifecycleOwner(lifecycleOwner);
        incTag.setLifecycleOwner(lifecycleOwner);
        incPriority.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; after that, any included
        // binding with pending work also makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incIssueTitle.hasPendingBindings()) {
            return true;
        }
        if (incAssignTo.hasPendingBindings()) {
            return true;
        }
        if (incIssueDescription.hasPendingBindings()) {
            return true;
        }
        if (incStatus.hasPendingBindings()) {
            return true;
        }
        if (incTag.hasPendingBindings()) {
            return true;
        }
        if (incPriority.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted. For example, setVariable(1, vm) calls
        // setModel(vm) and returns true, while any other id returns false and leaves the model
        // untouched.
        if (1 == variableId) {
            setModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SettingViewModel Model) {
        // Sets bit 0x40, calls notifyPropertyChanged with the same id 1 that setVariable accepts,
        // and then requests a rebind.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value rather than ORing it in, so pending per-include bits are
            // dropped; 0x80 alone still makes executeBindings push the model.
            mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated as well, so it rebinds fully on its next execute.
        incIssueTitle.invalidateAll();
        incAssignTo.invalidateAll();
        incIssueDescription.invalidateAll();
        incStatus.invalidateAll();
        incTag.invalidateAll();
        incPriority.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this run sets fresh bits for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel model = this.mModel;
        // 0xc0 is 0x40 | 0x80. For example, flags of 0x08 (title changed) skip this block, while
        // 0x40 or 0x80 set the model on all six included bindings.
        if ((dirtyFlags & 0xc0L) != 0) {
            incAssignTo.setModel(model);
            incIssueDescription.setModel(model);
            incIssueTitle.setModel(model);
            incPriority.setModel(model);
            incStatus.setModel(model);
            incTag.setModel(model);
        }
        // These run whatever the flags are, so the included bindings still apply their own pending
        // changes when only bits 0x1 to 0x20 were set.
        incIssueTitle.executePendingBindings();
        incAssignTo.executePendingBindings();
        incIssueDescription.executePendingBindings();
        incStatus.executePendingBindings();
        incTag.executePendingBindings();
        incPriority.executePendingBindings();
    }

}
