/*
 * Data-binding base for the common setup layout. It holds the bindings of its six included
 * pick-list rows and its title view. Subclasses implement setModel, and the parent type's
 * setViewModel routes to it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Fields of inc_common_setup: its six pick-list rows and its title.
 */
public abstract class SettingsBindingBase extends CommonSetupBinding {
    public final IncAssignToBinding incAssignTo;
    public final IncIssueDescriptionBinding incIssueDescription;
    public final IncIssueTitleBinding incIssueTitle;
    public final IncPriorityBinding incPriority;
    public final IncStatusBinding incStatus;
    public final IncTagBinding incTag;
    public final TextView textView;
    public SettingViewModel mModel;

    /**
     * The included row bindings and the title are handed in once and kept final, so each stays
     * tied to the views under this root.
     */
    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            IncAssignToBinding incAssignTo, IncIssueDescriptionBinding incIssueDescription,
            IncIssueTitleBinding incIssueTitle, IncPriorityBinding incPriority, IncStatusBinding incStatus,
            IncTagBinding incTag, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.incAssignTo = incAssignTo;
        this.incIssueDescription = incIssueDescription;
        this.incIssueTitle = incIssueTitle;
        this.incPriority = incPriority;
        this.incStatus = incStatus;
        this.incTag = incTag;
        this.textView = textView;
    }

    public abstract void setModel(SettingViewModel model);

    /**
     * Bridges the parent type's setViewModel to setModel, so both entry points bind the model the
     * same way.
     */
    @Override
    public void setViewModel(SettingViewModel viewModel) {
        setModel(viewModel);
    }
}
