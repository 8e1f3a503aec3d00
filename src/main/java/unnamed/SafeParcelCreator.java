/*
 * Rebuilds a ParcelResult from a Parcel in the SafeParcelReader layout: it reads field headers up
 * to the end position given by the object header, taking field 1 as the version code and field 2
 * as a nested ParcelableItem, and skips any other field. Missing fields keep their defaults, 0 and
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel){
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ParcelableItem parcelableItem = null;
        while (parcel.dataPosition() < validate) {
            int field = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) field) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    parcelableItem = SafeParcelReader.createParcelable(parcel, field, ParcelableItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        // Fails with SafeParcelReader's parse exception unless reading stopped exactly at the
        // header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new ParcelResult(
                versionCode,
                parcelableItem);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelResult[size];
    }
}
