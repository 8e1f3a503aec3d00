// Stand-in for Play services' event-params creator (renamed): reads a BundleHolder written by AlignmentStyle (object header 20293, bundle in field 2).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator<BundleHolder> {
    @Override
    public BundleHolder createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int end = parcel.dataPosition() + fieldSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalStateException("Expected object header, got " + Integer.toHexString(header));
        }
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = fieldSize(parcel, field);
            int start = parcel.dataPosition();
            if ((field & 0xFFFF) == 2 && size > 0) {
                bundle = parcel.readBundle(getClass().getClassLoader());
            }
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        return new BundleHolder(bundle);
    }

    @Override
    public BundleHolder[] newArray(int size) {
        return new BundleHolder[size];
    }

    /** A field's size: in the header's high half, or in the next int when the high half is 0xFFFF. */
    public static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }
}
