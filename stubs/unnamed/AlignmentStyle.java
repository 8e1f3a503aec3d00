// Stand-in for Play services' SafeParcelWriter (renamed): writes a field header (id, with the size filled in when the field ends), bundle and typed-list fields.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AlignmentStyle {
    /** Starts a variable-size field: the id with the 0xFFFF marker, then a size slot; gives the position after the slot. */
    public static int beginHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Writes the field's size into its slot and moves back to the end. */
    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** Opens the object's own header (id 20293); finishObjectHeader closes it. */
    public static int beginObjectHeader(Parcel dest, int id) {
        return beginHeader(dest, id);
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        finishHeader(dest, start);
    }

    /** The count, then each item as a size int and its parcel (a null item as size 0); a null list as for writeBundle. */
    public static void writeTypedList(Parcel dest, int id, List<? extends Parcelable> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                dest.writeInt(id);
            }
            return;
        }
        int start = beginHeader(dest, id);
        dest.writeInt(list.size());
        for (Parcelable item : list) {
            if (item == null) {
                dest.writeInt(0);
                continue;
            }
            int sizePosition = dest.dataPosition();
            dest.writeInt(1);
            int itemStart = dest.dataPosition();
            item.writeToParcel(dest, 0);
            int itemEnd = dest.dataPosition();
            dest.setDataPosition(sizePosition);
            dest.writeInt(itemEnd - itemStart);
            dest.setDataPosition(itemEnd);
        }
        finishHeader(dest, start);
    }

    /** A null bundle is written as an empty field only when writeNull is set. */
    public static void writeBundle(Parcel dest, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                dest.writeInt(id);
            }
            return;
        }
        int start = beginHeader(dest, id);
        dest.writeBundle(bundle);
        finishHeader(dest, start);
    }
}
