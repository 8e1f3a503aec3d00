/*
 * Rebuilds a ResponseParcel from a Parcel by reading tagged fields until the data position reaches
 * k, storing ids 1 to 5 into id, token, data, async and delay; fields that never appear keep 0,
 * null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.o(parcel);
        IBinder token = null;
        ResultData data = null;
        int id = 0;
        boolean async = false;
        boolean delay = false;
        while (parcel.dataPosition() < k) {
            int parcelId = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id, so fields may
            // arrive in any order.
            switch ((char) parcelId) {
                case 1:
                    id = SafeParcelReader.k(parcel, parcelId);
                    break;
                case 2:
                    token = SafeParcelReader.j(parcel, parcelId);
                    break;
                case 3:
                    data = SafeParcelReader.c(parcel, parcelId, ResultData.CREATOR);
                    break;
                case 4:
                    async = SafeParcelReader.i(parcel, parcelId);
                    break;
                case 5:
                    delay = SafeParcelReader.i(parcel, parcelId);
                    break;

                default:
                    SafeParcelReader.n(parcel, parcelId);
                    break;
            }
        }
        SafeParcelReader.h(parcel, k);
        return new ResponseParcel(id, token, data, async, delay);
    }


    @Override
    public final Object[] newArray(int size) {
        // Sized for the framework's array requests; the elements start null.
        return new ResponseParcel[size];
    }
}
