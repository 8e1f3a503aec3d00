/*
 * Holds the eleven switches of the project-detail settings layout and the view model they bind to.
 * The view model has the same type as the one the snag-detail settings binding takes. This base
 * only stores the views; a subclass implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;

/** Binding of content_report_project_detail_setting: the show/hide switches of the project details. */
public abstract class ReportProjectSettingBindingBase extends ViewDataBinding {
    public final SwitchCompat addressSwitch;
    public final SwitchCompat auditorCompanySwitch;
    public final SwitchCompat auditorNameSwitch;
    public final SwitchCompat clientCompanySwitch;
    public final SwitchCompat clientNameSwitch;
    public final SwitchCompat endDateSwitch;
    public final SwitchCompat referenceSwitch;
    public final SwitchCompat spare1Switch;
    public final SwitchCompat spare2Switch;
    public final SwitchCompat totalIssueSwitch;
    public final SwitchCompat totalLocationSwitch;
    /**
     * Not final, unlike the switches, so the view model can be attached after construction.
     */
    public ReportDetailSettingViewModel viewModel;

    /**
     * All eleven switches share one type, so passing two of them in swapped order still compiles
     * but puts a switch in the wrong field.
     */
    public ReportProjectSettingBindingBase(Object bindingComponent, View root, int localFieldCount,
            SwitchCompat addressSwitch,
            SwitchCompat auditorCompanySwitch,
            SwitchCompat auditorNameSwitch,
            SwitchCompat clientCompanySwitch,
            SwitchCompat clientNameSwitch,
            SwitchCompat endDateSwitch,
            SwitchCompat referenceSwitch,
            SwitchCompat spare1Switch,
            SwitchCompat spare2Switch,
            SwitchCompat totalIssueSwitch,
            SwitchCompat totalLocationSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.addressSwitch = addressSwitch;
        this.auditorCompanySwitch = auditorCompanySwitch;
        this.auditorNameSwitch = auditorNameSwitch;
        this.clientCompanySwitch = clientCompanySwitch;
        this.clientNameSwitch = clientNameSwitch;
        this.endDateSwitch = endDateSwitch;
        this.referenceSwitch = referenceSwitch;
        this.spare1Switch = spare1Switch;
        this.spare2Switch = spare2Switch;
        this.totalIssueSwitch = totalIssueSwitch;
        this.totalLocationSwitch = totalLocationSwitch;
    }

    /**
     * Named setViewModel here, while the snag-detail settings binding calls its setter setModel;
     * callers must use the name each class declares.
     */
    public abstract void setViewModel(ReportDetailSettingViewModel viewModel);
}
