/*
 * Handles the confirm action of the reports selection mode. It turns selection off in the
 * fragment's adapter and collects the selected positions. It looks up the matching reports in the
 * view model's paged list and runs a chain over them off the UI thread. It then finishes the
 * action mode. The negative action does nothing.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;
import androidx.paging.PagedList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReportActionCallback implements BaseFragment.ActionCallback {
    public final ReportsFragment owner;

    public ReportActionCallback(ReportsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        ReportsFragment fragment = owner;
        fragment.adapter.selectionEnabled = false;
        fragment.adapter.checkedItems.clear();
        // Setting the shared static last position to -1 marks that no item is selected.
        ReportAdapter.lastSelectedPosition = -1;
        ReportAdapter adapter = fragment.adapter;
        // Positions are taken from the keys of selectedPositions. A position past the end of the
        // current paged list is skipped by the catch below instead of failing the whole action.
        ArrayList<Integer> selectedItems = new ArrayList(adapter.selectedPositions.size());
        for (int i = 0; i < adapter.selectedPositions.size(); ++i) {
            selectedItems.add(adapter.selectedPositions.keyAt(i));
        }
        ReportViewModel reportViewModel = fragment.viewModel;
        if(!selectedItems.isEmpty()) {
            PagedList<ReportFile> reports = reportViewModel.pagedList.getValue();
            List<ReportFile> reportsSelected = new ArrayList();
            for (Integer position : selectedItems) {
                try {
                    reportsSelected.add(reports.get(position));
                } catch (IndexOutOfBoundsException exception) {
                    continue;
                }
            }

            if(!reportsSelected.isEmpty()) {
                // The chain subscribes on the io scheduler and delivers on the ui scheduler. Its
                // disposable is added to the view model's set, so the view model owns the
                // subscription.
                reportViewModel.disposables.add(new RxObservable<List<ReportFile>>(reportsSelected)
                        .then(new CallbackDispatcher(reportsSelected, 12))
                        .map(new CallbackHandler(reportViewModel, 10))
                        .subscribeOn(reportViewModel.schedulers.io())
                        .observeOn(reportViewModel.schedulers.ui())
                        .subscribe(new ViewModelConsumer(reportViewModel, 7),
                                RxFunctions.ON_ERROR,
                                RxFunctions.ON_COMPLETE,
                                RxFunctions.ON_SUBSCRIBE));
            }
        }
        // The action mode is finished whether or not any reports were selected or found.
        ActionMode actionMode = fragment.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onNegativeClick() {

    }
}
