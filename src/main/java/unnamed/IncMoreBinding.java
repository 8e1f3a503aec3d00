/*
 * Wraps three included rows, inc_setting_rateus, inc_setting_other_app and inc_setting_visit, plus
 * a title and a store text view. A new MoreViewModel (bit 0x1) or a full rebind (bit 0x2) makes
 * executeBindings pass the model to the three children, but only a full rebind attaches the store
 * click listener. That listener goes through BindingClickListener to onClick, which calls
 * openStoreLink on the model's view. Lifecycle owner, pending state and invalidation are forwarded
 * to the children.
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
 * Binding of layout inc_more: the store and website section of the More screen; a tap on the store row goes to MoreContract.openStoreLink().
 */
public class IncMoreBinding extends FooterBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes fill binding indices 1 to 3 and tvTitle fills index 4; storeText, at index
        // 5, is in neither table, and its tag is cleared after mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"inc_setting_rateus", "inc_setting_other_app", "inc_setting_visit"}, new int[]{1, 2, 3}, new int[]{R.layout.inc_setting_rateus, R.layout.inc_setting_other_app, R.layout.inc_setting_visit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    public final TextView titleText;
    public final IncSettingRateusBinding incSettingRateus;
    public final IncSettingOtherAppBinding incSettingOtherApp;
    public final IncSettingVisitBinding incSettingVisit;
    public final TextView storeText;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public IncMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[4];
        this.incSettingRateus = (IncSettingRateusBinding) bindings[1];
        this.incSettingOtherApp = (IncSettingOtherAppBinding) bindings[2];
        this.incSettingVisit = (IncSettingVisitBinding) bindings[3];
        this.storeText = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.storeText.setTag(null);
        setContainedBinding(this.incSettingRateus);
        setContainedBinding(this.incSettingOtherApp);
        setContainedBinding(this.incSettingVisit);
        setRootTag(root);
        // Source id 1 is passed, but onClick does not check it.
        mCallback1 = new BindingClickListener(this, 1);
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
        incSettingRateus.setLifecycleOwner(lifecycleOwner);
        incSettingOtherApp.setLifecycleOwner(lifecycleOwner);
        incSettingVisit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings keeps the parent pending.
        if (incSettingRateus.hasPendingBindings()) {
            return true;
        }
        if (incSettingOtherApp.hasPendingBindings()) {
            return true;
        }
        if (incSettingVisit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is in both mask 0x3 and mask 0x2, so the next pass resends the model and
            // reattaches the store listener.
            mDirtyFlags = 0x2L;
        }
        incSettingRateus.invalidateAll();
        incSettingOtherApp.invalidateAll();
        incSettingVisit.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MoreViewModel model = viewModel;
        // Nothing happens when the model or its view is missing.
        if (model != null && model.getView() != null) {
            ((MoreContract) model.getView()).openStoreLink();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreViewModel model = this.viewModel;
        // Example: setViewModel sets 0x1; 0x1 & 0x3 is non-zero, so the model goes down, but 0x1 &
        // 0x2 is 0, so the store listener is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            incSettingRateus.setViewModel(model);
            incSettingOtherApp.setViewModel(model);
            incSettingVisit.setViewModel(model);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            storeText.setOnClickListener(mCallback1);
        }
        // Children's pending bindings run last, after their model has been set above.
        executeBindingsOn(incSettingRateus);
        executeBindingsOn(incSettingOtherApp);
        executeBindingsOn(incSettingVisit);
    }
}
