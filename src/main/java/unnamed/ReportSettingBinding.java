/*
 * Holds the views of the report settings layout: three switches, the footer and day-count inputs
 * with their text-input layouts, and an action row with its label, plus the settings view model.
 * This base only stores what the constructor receives; a subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingViewModel;

/** Binding of content_report_setting: the report settings' switches, inputs and action row. */
public abstract class ReportSettingBinding extends ViewDataBinding {
    public final RelativeLayout actionLayout;
    public final SwitchCompat dateRaisedSwitch;
    public final SwitchCompat fixDateSwitch;
    public final SwitchCompat photoSaveSwitch;
    public final TextInputEditText footerInput;
    public final TextInputEditText noDaysInput;
    public final TextInputLayout tilFooter;
    public final TextInputLayout tilNoDays;
    public final TextView actionText;
    /**
     * Not final, so the view model can be attached after the views are stored.
     */
    public ReportSettingViewModel viewModel;

    /**
     * Only the three switches, the two inputs and the two text-input layouts share types with each
     * other, so those are the groups where passing two in swapped order still compiles.
     */
    public ReportSettingBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionLayout, SwitchCompat dateRaisedSwitch, SwitchCompat fixDateSwitch,
            SwitchCompat photoSaveSwitch, TextInputEditText footerInput, TextInputEditText noDaysInput,
            TextInputLayout tilFooter, TextInputLayout tilNoDays, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.dateRaisedSwitch = dateRaisedSwitch;
        this.fixDateSwitch = fixDateSwitch;
        this.photoSaveSwitch = photoSaveSwitch;
        this.footerInput = footerInput;
        this.noDaysInput = noDaysInput;
        this.tilFooter = tilFooter;
        this.tilNoDays = tilNoDays;
        this.actionText = actionText;
    }

    public abstract void setViewModel(ReportSettingViewModel viewModel);
}
