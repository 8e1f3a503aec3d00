/*
 * Data binding for a settings screen whose scroll view holds a linear layout with two included
 * layouts, app settings and common setup. It observes both included bindings and one
 * SettingViewModel variable, recording changes as bits in dirtyFlags: 1 and 2 for the includes, 4
 * for the view model, 8 for a full invalidation. executeBindings consumes those bits under the
 * instance lock and pushes the view model into both includes when bit 4 or 8 is set. Lifecycle
 * owners and invalidation are forwarded to the includes.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

public class SettingsBinding extends BaseSettingsBinding {
    /**
     * Four mapped views; view 1 hosts the includes placed at binding slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"inc_app_settings", "inc_common_setup"}, new int[]{2, 3}, new int[]{R.layout.inc_app_settings, R.layout.inc_common_setup});
    }

    public SettingsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, null));
    }

    // Takes the views mapped once by the public constructor.
    private SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (AppSettingsBinding) bindings[2], (CommonSetupBinding) bindings[3]);
        // All bits set, so every binding counts as pending until the first invalidation or
        // execution.
        this.dirtyFlags = -1L;
        AppSettingsBinding bodyContainer = (AppSettingsBinding) bindings[2];
        if (bodyContainer != null) {
            bodyContainer.z = this;
        }
        CommonSetupBinding deleteBackupBtn = (CommonSetupBinding) bindings[3];
        if (deleteBackupBtn != null) {
            deleteBackupBtn.z = this;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        LinearLayout parent = (LinearLayout) bindings[1];
        parent.setTag(null);

        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with bit 8 and requests a rebind, so the view model is
        // pushed on the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app-settings include and 1 the common-setup include; any other id
        // is not handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CommonSetupBinding deleteBackupBtn = (CommonSetupBinding) object;
            // Only fieldId 0 from the include marks it dirty; other field ids return false and
            // record nothing.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        AppSettingsBinding bodyContainer = (AppSettingsBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to both includes so their observation follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((AppSettingsBinding) bodyContainer).setLifecycleOwner(lifecycleOwner);
        ((CommonSetupBinding) deleteBackupBtn).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled;
        // Variable id 1 is the view model: it is stored, marked with bit 4, announced as property
        // 1, and a rebind is scheduled.
        if (1 == i) {
            handled = true;
            this.mViewModel = (SettingViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so changes arriving during binding stay
            // recorded for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingViewModel settingViewModel = (SettingViewModel) this.mViewModel;
        // 12 is bits 4 and 8, a new view model or a full invalidation; include-only changes skip
        // this push.
        if ((flags & 12) != 0) {
            ((AppSettingsBinding) this.bodyContainer).setViewModel(settingViewModel);
            ((CommonSetupBinding) this.deleteBackupBtn).setViewModel(settingViewModel);
        }
        ((AppSettingsBinding) this.bodyContainer).k();
        ((CommonSetupBinding) this.deleteBackupBtn).k();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either include still has its own pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((AppSettingsBinding) this.bodyContainer).hasPendingBindings()) {
            return true;
        }
        if (((CommonSetupBinding) this.deleteBackupBtn).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are dropped, since bit 8 alone already forces the
            // view model push.
            this.dirtyFlags = 8L;
        }
        ((AppSettingsBinding) this.bodyContainer).invalidateAll();
        ((CommonSetupBinding) this.deleteBackupBtn).invalidateAll();
        requestRebind();
    }
}
