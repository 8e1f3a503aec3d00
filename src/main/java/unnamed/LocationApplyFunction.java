/*
 * Maps a list of locations to a success result. It looks up the item for the stored project id in
 * the view model's repository and, when one exists, calls deleteLocation for each ProjectLocation
 * against it.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

import java.util.List;

public final class LocationApplyFunction implements ValueMapper {
    public final LocationViewModel viewModel;
    public final long projectId;

    public LocationApplyFunction(LocationViewModel viewModel, long j) {
        this.viewModel = viewModel;
        this.projectId = j;
    }

    @Override
    public final Object apply(Object obj) {
        LocationViewModel locationViewModel = this.viewModel;
        long j = this.projectId;
        List list = (List) obj;
        ItemFilter itemFilter = locationViewModel.repository.getById(j);
        if (itemFilter != null) {
            for (ProjectLocation entry : (List<ProjectLocation>) list) {
                locationViewModel.deleteLocation(entry, itemFilter);
            }
        }
        // The result is TRUE even when no item was found and nothing was deleted.
        return Outcome.just(Boolean.TRUE);
    }
}
