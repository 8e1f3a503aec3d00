/*
 * Consumer that runs when a location copy ends. If the view model's current view is the location
 * list, it hides that list's progress and refreshes its rows.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

import io.reactivex.functions.Consumer;

/**
 * End of a location copy (kind 1): the locations are read again and shown.
 */
public final class LocationResultCallback implements Consumer<Boolean> {
    public final LocationViewModel viewModel;
    public final int kind;

    public LocationResultCallback(LocationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean copied) {
        // The instanceof check also rejects a null view, so nothing happens if the screen has
        // already gone.
        if (viewModel.getView() instanceof LocationFragment) {
            LocationFragment fragment = (LocationFragment) viewModel.getView();
            fragment.hideProgress();
            fragment.refreshIssues();
        }
    }
}
