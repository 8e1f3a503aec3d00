/*
 * Parcelable holder for an int id and a list of items, written as a header-framed object with the
 * id as field 1 and the items as typed-list field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TagList extends BaseParcelable {
    public List items;

    public final int id;

    public static final android.os.Parcelable.Creator<TagList> CREATOR = new TagListCreator();

    public TagList(final int id, final List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int i = AlignmentStyle.beginObjectHeader(dest, 20293);
        // header for field 1 holding four bytes, then the value
        dest.writeInt(262145);
        dest.writeInt(this.id);
        AlignmentStyle.writeTypedList(dest, 2, this.items, false);
        // Closes the header opened at the start, using the position it returned.
        AlignmentStyle.finishObjectHeader(dest, i);
    }
}
