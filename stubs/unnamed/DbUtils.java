// Stand-in for Room's DBUtil, StringUtil and the Date converter: queries through the database, placeholders, epoch-millisecond dates; putShort/writeShort are JExcelApi's little-endian two-byte writer.
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Date;

public final class DbUtils {
    private DbUtils() {
    }

    public static Cursor query(BaseDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        Cursor cursor = db.query(query, signal);
        if (maybeCopy && cursor instanceof AbstractWindowedCursor) {
            AbstractWindowedCursor windowed = (AbstractWindowedCursor) cursor;
            int rowsInCursor = windowed.getCount();
            int rowsInWindow = windowed.hasWindow() ? windowed.getWindow().getNumRows() : rowsInCursor;
            // Room's DBUtil.query also copies the cursor whenever the device runs below API 23,
            // whatever the row counts; this stub copies only when the window holds fewer rows than
            // the cursor.
            if (rowsInWindow < rowsInCursor) {
                return androidx.room.util.CursorUtil.copyAndClose(cursor);
            }
        }
        return cursor;
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return toLong(date);
    }

    public static Date timestampToDate(Long value) {
        return toDate(value);
    }

    public static void putShort(int value, byte[] data, int pos) {
        data[pos] = (byte) (value & 0xff);
        data[pos + 1] = (byte) ((value & 0xff00) >> 8);
    }

    public static void writeShort(int value, byte[] data, int pos) {
        putShort(value, data, pos);
    }
}
