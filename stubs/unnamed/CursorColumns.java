// Stand-in for Room's CursorUtil column lookups: hands on to androidx.room.util.CursorUtil.
package unnamed;

import android.database.Cursor;

public final class CursorColumns {
    public CursorColumns() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(c, name);
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
