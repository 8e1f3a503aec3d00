/*
 * Data binding for a settings row: it maps the layout's tagged views, routes a click on the root
 * layout to the view model's navigator, and tracks pending work in a dirty-bit field.
 * invalidateAll and setViewModel set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and, when bit 0x2 is set, attaches the click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

public class SettingItemBinding extends BaseSettingBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps view ids to their slots in the bindings array; slot 0, cast to the root layout, has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivGeneral, 1);
        sViewsWithIds.put(R.id.general, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public final View.OnClickListener mCallback;
    public long mDirtyFlags = -1;

    public SettingItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click id 1 is passed back to onClick as sourceView; this binding creates only that one
        // callback.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int opType) {
        return false;
    }

    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        final BaseViewModel viewModel = this.viewModel;

        // A click with no view model, or with a view model that has no view, does nothing.
        if (viewModel != null) {

            if (viewModel.getView() != null) {
                ((SettingNavigator) viewModel.getView()).onGeneralClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while the work below runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            rootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
