package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmation of a delete: the selected projects (or snags) of a list are soft-deleted and the
 * action mode ends; on the common-setup screen the entry itemKey is deleted. Cancel only ends the
 * action mode.
 */
public final class DeleteConfirmListener implements BaseFragment.ActionCallback, BaseMvvmActivity.DialogListener {
    public final Object owner;
    public final String itemKey;

    public DeleteConfirmListener(Object owner) {
        this(owner, null);
    }

    public DeleteConfirmListener(Object owner, String itemKey) {
        this.owner = owner;
        this.itemKey = itemKey;
    }

    /** A screen that deletes one of its entries by key (the common-setup pick-list). */
    public interface ItemDeleter {
        void deleteItem(String itemKey);
    }

    /** A pick-list entry of the common-setup screen. */
    @Override
    public void onConfirm() {
        ((ItemDeleter) owner).deleteItem(itemKey);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPositiveClick() {
        if (owner instanceof SnagListFragment) {
            new SnagSelectionCallback((SnagListFragment) owner).onPositiveClick();
            return;
        }
        ProjectListFragment fragment = (ProjectListFragment) owner;
        ProjectListAdapter adapter = fragment.adapter;
        List<Project> selected = new ArrayList<>();
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            int position = adapter.selectedItems.keyAt(i);
            if (position < adapter.items.size()) {
                selected.add(adapter.items.get(position));
            }
        }
        List<Long> ids = new ArrayList<>();
        for (Project project : selected) {
            ids.add(project.ref.id);
        }
        ProjectViewModel viewModel = fragment.viewModel;
        // Soft delete (Is_deleted = 1) on the io scheduler, then the list is read again.
        viewModel.disposables.add(new ObservableJust<>(ids).g(list -> {
                    viewModel.repository.deleteProjects(list);
                    return true;
                })
                .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                .subscribe(done -> fragment.reloadProjects(), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
        fragment.finishActionMode();
    }

    @Override
    public void onNegativeClick() {
        if (owner instanceof SnagListFragment) {
            ((SnagListFragment) owner).finishActionMode();
            return;
        }
        ((ProjectListFragment) owner).finishActionMode();
    }
}
