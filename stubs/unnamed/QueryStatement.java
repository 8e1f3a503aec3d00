// Stand-in for Room's RoomSQLiteQuery: a pooled query with its bindings, handed on to androidx.room.RoomSQLiteQuery.
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class QueryStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private QueryStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static QueryStatement acquire(String sql, int argCount) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
