/*
 * Binds the settings view model into three included setting layouts and sends taps on the company,
 * date and general rows to the view model's view. mDirtyFlags tracks what to refresh: 0x1 means a
 * new view model and 0x2 means a full rebind. executeBindings clears the flags. On 0x2 it installs
 * the click callbacks. On either bit it passes the view model to each included binding. It then
 * runs their pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also reach
 * all three included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Binding of layout inc_app_settings: the app settings section: language, report and label rows, then company, date and general.
 */
public class IncAppSettingsBinding extends AppSettingsBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots. The root in slot 0 includes the language, report and custom layouts
        // into slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"inc_setting_language", "inc_setting_report", "inc_setting_custom"}, new int[]{1, 2, 3}, new int[]{R.layout.inc_setting_language, R.layout.inc_setting_report, R.layout.inc_setting_custom});
        sViewsWithIds = new SparseIntArray();
        // tvTitle is mapped to slot 7 by its id. The rows in slots 4 to 6 are not listed in this
        // table.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    public final TextView titleText;
    public final IncSettingLanguageBinding incSettingLanguage;
    public final IncSettingReportBinding incSettingReport;
    public final IncSettingCustomBinding incSettingCustom;
    public final RelativeLayout companyRow;
    public final RelativeLayout dateRow;
    public final RelativeLayout generalRow;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * Starts at -1, so every bit is dirty before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IncAppSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array, indexed as in the static tables. The private
        // constructor casts that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncAppSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[7];
        this.incSettingLanguage = (IncSettingLanguageBinding) bindings[1];
        this.incSettingReport = (IncSettingReportBinding) bindings[2];
        this.incSettingCustom = (IncSettingCustomBinding) bindings[3];
        this.companyRow = (RelativeLayout) bindings[4];
        this.dateRow = (RelativeLayout) bindings[5];
        this.generalRow = (RelativeLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering each included binding ties it to this one.
        setContainedBinding(this.incSettingLanguage);
        setContainedBinding(this.incSettingReport);
        setContainedBinding(this.incSettingCustom);
        this.companyRow.setTag(null);
        this.dateRow.setTag(null);
        this.generalRow.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 are the sourceId values onClick switches on: 1 company, 2 date, 3 general.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets the full-rebind bit, so the first pass installs the listeners and the view model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model. Any other id is refused with false.
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 full rebind.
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
        incSettingLanguage.setLifecycleOwner(lifecycleOwner);
        incSettingReport.setLifecycleOwner(lifecycleOwner);
        incSettingCustom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty if this binding or any included binding has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incSettingLanguage.hasPendingBindings()) {
            return true;
        }
        if (incSettingReport.hasPendingBindings()) {
            return true;
        }
        if (incSettingCustom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x2 is set and 0x1 cleared. This loses nothing, because the 0x3
            // test in executeBindings also passes on 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        incSettingLanguage.invalidateAll();
        incSettingReport.invalidateAll();
        incSettingCustom.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SettingViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // The tap is ignored without a view model or a view. Otherwise the view is cast to
                // SettingNavigator.
                if (model != null && model.getView() != null) {
                    ((SettingNavigator) model.getView()).onCompanySettingClick();
                }
                break;
            case 2:
                if (model != null && model.getView() != null) {
                    ((SettingNavigator) model.getView()).onDateSettingClick();
                }
                break;
            case 3:
                if (model != null && model.getView() != null) {
                    ((SettingNavigator) model.getView()).onGeneralSettingClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingViewModel model = this.viewModel;
        // Listeners are set only on a full rebind. They read viewModel at tap time, so they stay
        // valid across model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            companyRow.setOnClickListener(mCallback1);
            dateRow.setOnClickListener(mCallback2);
            generalRow.setOnClickListener(mCallback3);
        }
        // 0x3 is a new model or a full rebind. The model, possibly null, goes to all three
        // included layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            incSettingLanguage.setViewModel(model);
            incSettingReport.setViewModel(model);
            incSettingCustom.setViewModel(model);
        }
        // Runs each included binding's pending work now, so their views update in this same pass.
        executeBindingsOn(incSettingLanguage);
        executeBindingsOn(incSettingReport);
        executeBindingsOn(incSettingCustom);
    }
}
