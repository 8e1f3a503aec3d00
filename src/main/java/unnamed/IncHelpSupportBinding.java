/*
 * Wraps four included rows, inc_setting_help, inc_setting_faqs, inc_setting_htu and
 * inc_setting_privacy_policy, plus a title view, and hands all four the same MoreViewModel.
 * setViewModel sets bit 0x1, and invalidateAll sets 0x2 and invalidates each child.
 * executeBindings passes the model down when either bit is set, then runs each child's pending
 * bindings in declaration order. setLifecycleOwner and hasPendingBindings are forwarded to the
 * four children so they act as one unit.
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
 * Binding of layout inc_help_support: the help section of the More screen.
 */
public class IncHelpSupportBinding extends ToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Binding indices 1 to 4 go to the four includes in listed order, index 5 to tvTitle and
        // index 0 to the root, which makes the 6 slots requested from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"inc_setting_help", "inc_setting_faqs", "inc_setting_htu", "inc_setting_privacy_policy"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.inc_setting_help, R.layout.inc_setting_faqs, R.layout.inc_setting_htu, R.layout.inc_setting_privacy_policy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    public final TextView titleText;
    public final IncSettingHelpBinding incSettingHelp;
    public final IncSettingFaqsBinding incSettingFaqs;
    public final IncSettingHtuBinding incSettingHtu;
    public final IncSettingPrivacyPolicyBinding incSettingPrivacyPolicy;
    public long mDirtyFlags = -1L;

    public IncHelpSupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncHelpSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: all data reaches the children through setViewModel, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[5];
        this.incSettingHelp = (IncSettingHelpBinding) bindings[1];
        this.incSettingFaqs = (IncSettingFaqsBinding) bindings[2];
        this.incSettingHtu = (IncSettingHtuBinding) bindings[3];
        this.incSettingPrivacyPolicy = (IncSettingPrivacyPolicyBinding) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.incSettingHelp);
        setContainedBinding(this.incSettingFaqs);
        setContainedBinding(this.incSettingHtu);
        setContainedBinding(this.incSettingPrivacyPolicy);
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
        // The field is inherited; it is stored before the flag is set, so the pass started by
        // requestRebind reads the new value.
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
        incSettingHelp.setLifecycleOwner(lifecycleOwner);
        incSettingFaqs.setLifecycleOwner(lifecycleOwner);
        incSettingHtu.setLifecycleOwner(lifecycleOwner);
        incSettingPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in declaration order, and the first pending one ends the search.
        if (incSettingHelp.hasPendingBindings()) {
            return true;
        }
        if (incSettingFaqs.hasPendingBindings()) {
            return true;
        }
        if (incSettingHtu.hasPendingBindings()) {
            return true;
        }
        if (incSettingPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so the next pass resends the model to every child.
            mDirtyFlags = 0x2L;
        }
        incSettingHelp.invalidateAll();
        incSettingFaqs.invalidateAll();
        incSettingHtu.invalidateAll();
        incSettingPrivacyPolicy.invalidateAll();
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
        // Example: setViewModel(null) sets 0x1, and 0x1 & 0x3 is non-zero, so each child receives
        // null on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            incSettingHelp.setViewModel(model);
            incSettingFaqs.setViewModel(model);
            incSettingHtu.setViewModel(model);
            incSettingPrivacyPolicy.setViewModel(model);
        }
        // Each child's pending bindings run on every pass, even when nothing in this binding
        // changed.
        executeBindingsOn(incSettingHelp);
        executeBindingsOn(incSettingFaqs);
        executeBindingsOn(incSettingHtu);
        executeBindingsOn(incSettingPrivacyPolicy);
    }
}
