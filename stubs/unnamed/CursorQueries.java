// Stand-in for Firebase datatransport's SQLiteEventStore cursor helpers (renamed): the store's database, its cursor callbacks and the with-cursor helper that closes the cursor.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CursorQueries {
    public static final CursorColumns COLUMNS = new CursorColumns();
    public static final StoreFormat DEFAULT_FORMAT = new StoreFormat("proto");
    public static final StoreConfig DEFAULT_CONFIG = new StoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public final SQLiteDatabase database;
    public final StoreConfig config;

    public CursorQueries(SQLiteDatabase database) {
        this.database = database;
        this.config = DEFAULT_CONFIG;
    }

    /** The id of the stored transport context of this backend and priority, or null. */
    public Long getContextId(SQLiteDatabase db, BackendRequest request) {
        Object status = request.getStatus();
        String priority = String.valueOf(status instanceof Enum ? ((Enum<?>) status).ordinal() : status);
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{request.getName(), priority}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public Long findContextId(SQLiteDatabase db, BackendRequest request) {
        return getContextId(db, request);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the mapper on the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the cursor and closes the cursor. */
    public static Object mapAll(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface CursorMapper {
        Object apply(Object cursor);
    }

    public interface CursorFunction extends CursorMapper {
    }

    /** One metadata name and value of a stored event. */
    public static class MetadataEntry {
        public final String name;
        public final String value;

        public MetadataEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static class KeyValue extends MetadataEntry {
        public final Object extra;

        public KeyValue(String name, String value, Object extra) {
            super(name, value);
            this.extra = extra;
        }
    }
}
