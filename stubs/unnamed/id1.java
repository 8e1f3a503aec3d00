// Stand-in for Firebase transport's SQLiteEventStore (obfuscated id1): its database (c), size limits (s)
// and the lookup of a context's row id (h); b is its function over the database.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

public class id1 {
    public final SQLiteOpenHelper helper;
    public final Config s;

    public id1(SQLiteOpenHelper helper, Config s) {
        this.helper = helper;
        this.s = s;
    }

    public SQLiteDatabase c() {
        return helper.getWritableDatabase();
    }

    /** The row id of the context in transport_contexts, or null when it has none. */
    public Long h(SQLiteDatabase db, sp1 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (context.c() != null) {
            selection.append(" and extras = ?");
            args = new String[]{context.b(), String.valueOf(v51.a(context.d())), Base64.encodeToString(context.c(), 0)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{context.b(), String.valueOf(v51.a(context.d()))};
        }
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public interface b {
        Object apply(Object database);
    }

    /** The store's limits: e() the most bytes the database may hold, d() the largest inline payload. */
    public static class Config {
        public final long maxStorageSizeInBytes;
        public final int maxBlobByteSizePerRow;

        public Config(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
            this.maxStorageSizeInBytes = maxStorageSizeInBytes;
            this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
        }

        public long e() {
            return maxStorageSizeInBytes;
        }

        public int d() {
            return maxBlobByteSizePerRow;
        }
    }
}
