// Stand-in for Play services' SignInRequest (renamed): a version code and its request item, written as a safe parcel (object header 20293; field 1 int, field 2 the item).
package unnamed;

import android.os.Parcel;

public class ParcelResult extends BaseParcelable {
    public final int versionCode;
    public final ParcelableItem item;

    public ParcelResult(int versionCode, ParcelableItem item) {
        this.versionCode = versionCode;
        this.item = item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = AlignmentStyle.beginHeader(dest, 20293);
        dest.writeInt(0x00040001);
        dest.writeInt(versionCode);
        if (item != null) {
            int start = AlignmentStyle.beginHeader(dest, 2);
            item.writeToParcel(dest, flags);
            AlignmentStyle.finishHeader(dest, start);
        }
        AlignmentStyle.finishHeader(dest, header);
    }
}
