// Stand-in for Play services' AbstractSafeParcelable (renamed): a Parcelable with no special contents.
package unnamed;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
