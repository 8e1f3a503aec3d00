/*
 * Handles the confirm button of the snag list's selection mode. It takes the selected rows, clears
 * the selection and hands the matching snags to the view model. The view model processes them in
 * the background and delivers the result on the main thread. Cancel does nothing.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnagSelectionCallback implements BaseFragment.ActionCallback {


    public final SnagListFragment owner;

    public SnagSelectionCallback(SnagListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onPositiveClick() {
        SnagAdapter _adapter = owner.adapter;
        Objects.requireNonNull(_adapter);
        // Keys of selectedPositions are the selected row positions, copied here in index order.
        ArrayList<Integer> selectedList = new ArrayList<>(_adapter.selectedPositions.size());
        for (int index = 0; index < _adapter.selectedPositions.size(); index++) {
            selectedList.add(_adapter.selectedPositions.keyAt(index));
        }
        // The selection is read above, before ending the action mode clears it.
        owner.finishActionMode();
        owner.adapter.multiSelectMode = false;
        owner.adapter.selectedItems.clear();
        Objects.requireNonNull(owner.adapter);
        // The static lastSelectedPosition is shared by every adapter and reset to -1.
        SnagAdapter.lastSelectedPosition = -1;
        SnagViewModel viewModel = owner.viewModel;
        Objects.requireNonNull(viewModel);

        ArrayList<ProjectEntry> list = new ArrayList<>();
        if (!selectedList.isEmpty()) {
            List<ProjectEntry> snags = owner.items;
            for (Integer selected : selectedList) {
                try {
                    // A position past the end of the current list is skipped; with keys 2 and 5
                    // over four snags, only the snag at 2 is kept.
                    list.add(snags.get(selected));
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }

        if (!list.isEmpty()) {
            // The subscription is kept in the view model's disposables; nothing is submitted when
            // no position matched.
            viewModel.disposables.add(
                    new ListResult<>(list)
                            .chain(new SnagViewModelFunction(viewModel, 2))
                            .subscribeOn(viewModel.schedulers.background())
                            .observeOn(viewModel.schedulers.main())
                            .subscribe(new ViewModelCallback(viewModel, 13), RxFunctions.errorHandler, RxFunctions.emptyAction, RxFunctions.emptyConsumer)
            );
        }
        if (owner.actionMode != null)
            owner.actionMode.finish();
    }

}
