package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Last step of the project form's save: for a copy (action 4) the source project's snags at its
 * top level and its location tree with their snags, photos and comments go under the new project.
 */
public class SaveFinishHandler implements Function<Object, Object> {
    public final AddProjectViewModel viewModel;
    public final int action;

    public SaveFinishHandler(AddProjectViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object apply(Object value) {
        ProjectDetails entry = (ProjectDetails) value;
        if (action == 4 && viewModel.project != null && entry.id != null) {
            long sourceId = viewModel.project.ref.id;
            viewModel.insertProjectIssueWithLocation(sourceId, entry.id, 0, 0, "");
            ItemFilter locations = viewModel.repository.getById(sourceId);
            List<ProjectLocation> roots = locations != null ? locations.pickItems(0) : null;
            if (roots != null) {
                for (ProjectLocation root : roots) {
                    viewModel.insertProjectLocationAndIssue(root, locations, 0, sourceId, entry.id);
                }
            }
        }
        return entry;
    }
}
