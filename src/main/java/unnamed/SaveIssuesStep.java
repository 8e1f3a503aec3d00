/*
 * Builds and stores the snag row from the form's fields as one mapping step; the upstream value is
 * ignored. When the view model carries an existing snag with an id, that row is edited in place.
 * Otherwise a new IssueDetails gets the project, location, path and creation date before the
 * shared fields are filled.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

import java.util.Date;

import io.reactivex.functions.Function;

/**
 * First step of the snag form's save (kind 0): stores the snag row from the form, in the given
 * location. Hands on the new row's id, or -1 when the edited snag's own row was updated.
 */
public class SaveIssuesStep implements Function<Object, Long> {
    public final AddSnagViewModel viewModel;
    public final Project project;
    public final long locationId;
    public final String locationPath;
    public final int kind;

    public SaveIssuesStep(AddSnagViewModel viewModel, Project project, long locationId, String locationPath, int kind) {
        this.viewModel = viewModel;
        this.project = project;
        this.locationId = locationId;
        this.locationPath = locationPath;
        this.kind = kind;
    }

    @Override
    public Long apply(Object value) {
        ProjectEntry existing = viewModel.existingSnag;
        // Editing needs the existing snag, its issue and that issue's id; if any of them is
        // missing, this becomes a new snag.
        boolean editing = existing != null && existing.issue != null && existing.issue.id != null;
        IssueDetails issue = editing ? existing.issue : new IssueDetails();
        Date now = new Date();
        if (!editing) {
            issue.projectId = project.ref.id;
            issue.locationId = locationId;
            issue.locationTitle = locationPath;
            issue.createdDate = now;
        }
        issue.issueTitle = viewModel.title.value;
        issue.description = viewModel.description.value;
        issue.tag = viewModel.category.value;
        issue.status = viewModel.status.value;
        issue.priority = viewModel.priority.value;
        issue.assignTo = viewModel.assignee.value;
        issue.referenceId = viewModel.reference.value;
        // An empty raised date, or one that DateFormatter returns null for, falls back to now. An
        // empty due date leaves fixByDate null.
        Date raised = TextUtils.isEmpty(viewModel.dateRaised.value) ? null : DateFormatter.parse("dd-MMM-yyyy", viewModel.dateRaised.value);
        issue.issueCreatedDate = raised != null ? raised : now;
        issue.fixByDate = TextUtils.isEmpty(viewModel.dueDate.value) ? null : DateFormatter.parse("dd-MMM-yyyy", viewModel.dueDate.value);
        // updatedDate is set on every save, new or edited, while createdDate is set only for new
        // rows.
        issue.updatedDate = now;
        Long id = viewModel.repository.upsertDetails(issue);
        // -1 tells the next step (SaveStep) to use the existing snag's id instead of the upsert
        // result.
        return editing ? -1L : id;
    }
}
