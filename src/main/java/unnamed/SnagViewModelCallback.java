package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Results for the snag list's view model: kind 0 stores the dragged order of the given snags
 * (order_by = position), kind 1 reloads the list after a bulk import.
 */
public class SnagViewModelCallback implements Consumer<Object> {
    public final SnagViewModel model;
    public final int kind;

    public SnagViewModelCallback(SnagViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (kind == 0) {
            List<ProjectEntry> entries = (List<ProjectEntry>) value;
            for (int i = 0; i < entries.size(); i++) {
                IssueDetails issue = entries.get(i).issue;
                if (issue != null) {
                    issue.orderBy = i;
                    model.repository.upsertDetails(issue);
                }
            }
        } else {
            // The import is done: the progress ends and the list loads again.
            model.refreshing.set(false);
            if (model.getView() != null) {
                model.getView().reload();
            }
        }
    }
}
