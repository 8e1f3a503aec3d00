// Stand-in for Play services' creator of TagList (renamed): reads what TagList.writeToParcel writes
// (object header, field 1 the id, field 2 the items, each kept as its own safe parcel).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class TagListCreator implements Parcelable.Creator<TagList> {
    @Override
    public TagList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        List items = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedList(parcel, field, ParcelableItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TagList(id, items);
    }

    @Override
    public TagList[] newArray(int size) {
        return new TagList[size];
    }
}
