package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

import io.reactivex.functions.Consumer;

/**
 * After the new order is stored: the view is told to reload.
 */
public final class ProjectListConsumer implements Consumer<Boolean> {
    public final ProjectViewModel viewModel;

    public ProjectListConsumer(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean stored) {
        Logger.log("ProjectList", "order stored: " + stored);
    }
}
