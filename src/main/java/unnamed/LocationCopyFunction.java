/*
 * Stream step that receives the loaded ItemFilter and uses it to copy location into the tree under
 * parentId in project projectId. Once the copy has finished, it emits a single true.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copying a location: with the project's locations loaded, the location, its snags and its
 * sub-locations are copied under parentId.
 */
public final class LocationCopyFunction implements Function<ItemFilter, ObservableSource<Boolean>> {
    public final LocationViewModel viewModel;
    public final long parentId;
    public final long projectId;
    public final ProjectLocation location;
    public final int kind;

    public LocationCopyFunction(LocationViewModel viewModel, long parentId, long projectId, ProjectLocation location, int kind) {
        this.viewModel = viewModel;
        this.parentId = parentId;
        this.projectId = projectId;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Boolean> apply(ItemFilter itemFilter) {
        // The copy runs synchronously on whatever thread the stream calls apply on. The emitted
        // true signals only that this call has returned; it does not carry a success or failure
        // flag.
        viewModel.copyLocationTree(location, itemFilter, parentId, projectId);
        return Observable.just(true);
    }
}
