package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import io.reactivex.functions.Consumer;

/**
 * After the snag list's view model changed the stored snags (kind 13: deleted), the list loads them again.
 */
public class ViewModelCallback implements Consumer<Object> {
    public final SnagViewModel viewModel;
    public final int kind;

    public ViewModelCallback(SnagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (viewModel.getView() != null) {
            viewModel.getView().reload();
        }
    }
}
