package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import io.reactivex.functions.Consumer;

/**
 * End of a snag copy (kind 1): the snag list is read again and shown.
 */
public final class SnagResultCallback implements Consumer<Boolean> {
    public final SnagViewModel viewModel;
    public final int kind;

    public SnagResultCallback(SnagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean copied) {
        if (viewModel.getView() instanceof SnagListFragment) {
            ((SnagListFragment) viewModel.getView()).reload();
        }
    }
}
