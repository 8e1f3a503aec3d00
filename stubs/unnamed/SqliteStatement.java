// Stand-in for androidx.sqlite's SupportSQLiteStatement: hands on to the served compiled statement.
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Only these calls pass through; SupportSQLiteStatement's bindBlob, execute and simpleQueryForLong
 * are not offered here.
 */
public class SqliteStatement {
    public final SupportSQLiteStatement statement;

    public SqliteStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
