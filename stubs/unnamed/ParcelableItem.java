// Stand-in for a Play services safe-parcelable request body (renamed): the item a ParcelResult carries.
package unnamed;

public abstract class ParcelableItem extends BaseParcelable {
}
