package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The project form's save. As the first step of the chain it stores the project row (insert, or
 * update of the same id when editing) and keeps the row id; as the subscriber it tells the screen
 * that the project was saved, or copied for action 4.
 */
public class SaveSuccessHandler implements Function<Object, Object>, Consumer<Object> {
    public final AddProjectViewModel viewModel;
    public final int action;

    public SaveSuccessHandler(AddProjectViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object apply(Object value) {
        ProjectDetails entry = (ProjectDetails) value;
        Long id = viewModel.repository.upsertZipEntry(entry).source.blockingFirst();
        if (entry.id == null || action != 3) {
            entry.id = id;
        }
        return entry;
    }

    @Override
    public void accept(Object entry) {
        if (viewModel.getView() == null) {
            return;
        }
        if (action == 4) {
            viewModel.getView().onProjectCopied();
        } else {
            viewModel.getView().onProjectSaved();
        }
    }
}
