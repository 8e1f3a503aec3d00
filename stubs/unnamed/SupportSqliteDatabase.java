// Stand-in for androidx.sqlite's SupportSQLiteDatabase as the open callback passes it: hands on to the served database.
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SupportSqliteDatabase {
    public final SupportSQLiteDatabase database;

    public SupportSqliteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql) {
        return database.query(sql);
    }
}
