// Stand-in for Play services' SafeParcelWriter (renamed): writes a field header (id, with the size filled in when the field ends) and bundle fields.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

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
