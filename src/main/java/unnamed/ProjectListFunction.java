/*
 * Stores a new project order after a drag. The list position becomes each project's order_by, so
 * for three projects the first gets 0, the next 1 and the last 2. getAll sorts by that value on
 * the next load. The work runs as an Rx Function, and it returns true once every update has been
 * issued.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Stores the list order after a drag: each project's order_by becomes its position.
 */
public final class ProjectListFunction implements Function<List<Project>, Boolean> {
    public final ProjectViewModel viewModel;
    public final int kind;

    public ProjectListFunction(ProjectViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Boolean apply(List<Project> projects) {
        for (int position = 0; position < projects.size(); position++) {
            viewModel.repository.updateProjectOrder(projects.get(position).ref.id, position);
        }
        return true;
    }
}
