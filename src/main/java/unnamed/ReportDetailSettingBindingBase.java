/*
 * Holds the views of the snag-detail settings layout: a root layout and twelve switches, ten for
 * snag fields and two for the project's photo and title. It also holds the view model the layout
 * binds to. This base only stores the views handed to its constructor; a subclass supplies
 * setModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;

/** Binding of content_report_issue_detail_setting: the show/hide switches of the snag details. */
public abstract class ReportDetailSettingBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SwitchCompat issueAssignToSwitch;
    public final SwitchCompat issueCommentSwitch;
    public final SwitchCompat issueDateRaisedSwitch;
    public final SwitchCompat issueDescriptionSwitch;
    public final SwitchCompat issueFixByDateSwitch;
    public final SwitchCompat issueLocationSwitch;
    public final SwitchCompat issuePrioritySwitch;
    public final SwitchCompat issueReferenceSwitch;
    public final SwitchCompat issueStatusSwitch;
    public final SwitchCompat issueTagSwitch;
    public final SwitchCompat projectPhotoSwitch;
    public final SwitchCompat projectTitleSwitch;
    /**
     * Not final, unlike the views, so a view model can be attached after construction.
     */
    public ReportDetailSettingViewModel viewModel;

    /**
     * All twelve switches share one type, so passing two of them in swapped order still compiles
     * but puts a switch in the wrong field.
     */
    public ReportDetailSettingBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout,
            SwitchCompat issueAssignToSwitch,
            SwitchCompat issueCommentSwitch,
            SwitchCompat issueDateRaisedSwitch,
            SwitchCompat issueDescriptionSwitch,
            SwitchCompat issueFixByDateSwitch,
            SwitchCompat issueLocationSwitch,
            SwitchCompat issuePrioritySwitch,
            SwitchCompat issueReferenceSwitch,
            SwitchCompat issueStatusSwitch,
            SwitchCompat issueTagSwitch,
            SwitchCompat projectPhotoSwitch,
            SwitchCompat projectTitleSwitch) {
        // bindingComponent, root and localFieldCount pass unchanged to ViewDataBinding, which
        // keeps the root view and sizes its table of observed fields from the count.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.issueAssignToSwitch = issueAssignToSwitch;
        this.issueCommentSwitch = issueCommentSwitch;
        this.issueDateRaisedSwitch = issueDateRaisedSwitch;
        this.issueDescriptionSwitch = issueDescriptionSwitch;
        this.issueFixByDateSwitch = issueFixByDateSwitch;
        this.issueLocationSwitch = issueLocationSwitch;
        this.issuePrioritySwitch = issuePrioritySwitch;
        this.issueReferenceSwitch = issueReferenceSwitch;
        this.issueStatusSwitch = issueStatusSwitch;
        this.issueTagSwitch = issueTagSwitch;
        this.projectPhotoSwitch = projectPhotoSwitch;
        this.projectTitleSwitch = projectTitleSwitch;
    }

    /**
     * Named setModel here but setViewModel in the project-detail settings binding, although both
     * take the same view model type.
     */
    public abstract void setModel(ReportDetailSettingViewModel viewModel);
}
