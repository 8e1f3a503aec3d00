// Stand-in for a Play services safe-parcelable request body (renamed): the item a ParcelResult carries.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public abstract class ParcelableItem extends BaseParcelable {
    /** Reads one item as the raw bytes of its safe parcel (object header and fields); it writes them back as read. */
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel parcel) {
            int start = parcel.dataPosition();
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Parcel raw = Parcel.obtain();
            raw.appendFrom(parcel, start, end - start);
            parcel.setDataPosition(end);
            return new ParcelableItem() {
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.appendFrom(raw, 0, raw.dataSize());
                }
            };
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };
}
