/*
 * Subclasses provide readRow, and these helpers do the rest: they turn SQL plus an argument array
 * into bound statements and read cursors into entity, Long or String lists. In each read helper
 * the cursor is closed and the statement released in finally blocks. Writes go through insert,
 * insertAll, handle or execute, each committing only when its call returns normally. markDeleted
 * builds its UPDATE and runs it through execute.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the written DAO implementations share, in the shape of the generated ones: queries with
 * bound arguments through QueryStatement, soft delete through Is_deleted, each write in its own
 * transaction.
 */
public abstract class EntityDaoImpl<T> {
    public final AppDatabase2 database;

    protected EntityDaoImpl(AppDatabase2 database) {
        this.database = database;
    }

    /** Reads one entity from the cursor's current row. */
    protected abstract T readRow(Cursor cursor);

    /**
     * Binds arguments at 1-based positions. null binds as NULL, any Number as its long value (so
     * 2.7 binds as 2), and anything else as its toString() text; unlike in execute, a Date is not
     * turned into millis here.
     */
    protected static QueryStatement bind(String sql, Object... args) {
        final QueryStatement statement = QueryStatement.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            final Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        return statement;
    }

    protected List<T> queryList(androidx.sqlite.db.SupportSQLiteQuery query) {
        // Every helper makes this check before touching the database.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtils.query(database, query, false, null);
        try {
            final List<T> result = new ArrayList<T>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext also reaches row one. readRow
            // reads only the current row and must not move the cursor.
            while (cursor.moveToNext()) {
                result.add(readRow(cursor));
            }
            return result;
        } finally {
            // The cursor is closed in finally, so a readRow failure does not leave it open.
            cursor.close();
        }
    }

    protected List<T> queryList(String sql, Object... args) {
        final QueryStatement statement = bind(sql, args);
        try {
            return queryList(statement);
        } finally {
            // The statement is released only after the list is built, because the query reads
            // through it until then.
            statement.release();
        }
    }

    protected T querySingle(String sql, Object... args) {
        final List<T> rows = queryList(sql, args);
        // The whole result is read and all rows after the first are dropped, since no LIMIT is
        // added; an empty result gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first column of every row, as Long (null for NULL). */
    protected List<Long> queryLongs(String sql, Object... args) {
        final QueryStatement statement = bind(sql, args);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtils.query(database, statement, false, null);
        try {
            final List<Long> result = new ArrayList<Long>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getLong(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    protected List<String> queryStrings(String sql, Object... args) {
        final QueryStatement statement = bind(sql, args);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtils.query(database, statement, false, null);
        try {
            final List<String> result = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    protected long insert(InsertionAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            final long id = adapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    protected List<Long> insertAll(InsertionAdapter adapter, List<?> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All the entities go in one transaction, so a failure part way writes none of them.
            final List<Long> ids = adapter.insertAndReturnIds(entities);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    protected int handle(InsertionAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int rows = adapter.handle(entity);
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs an UPDATE or DELETE with its arguments in a transaction and returns the rows changed. */
    protected int execute(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        final SqliteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            final Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Date) {
                statement.bindLong(i + 1, ((Date) arg).getTime());
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        database.beginTransaction();
        try {
            final int rows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    /** Soft-deletes the rows with these ids: Is_deleted = 1 and updated_date stamped. */
    protected void markDeleted(String table, List<Long> ids, Date updatedDate) {
        markDeleted(table, "id", ids, updatedDate);
    }

    /** Soft-deletes the rows whose column holds one of the values. */
    protected void markDeleted(String table, String column, List<?> values, Date updatedDate) {
        // Table and column are written into the text as they are given, because placeholders bind
        // only values. For markDeleted("t", "id", [4, 7], d), the statement ends in "where id in
        // (" followed by two placeholders and ")".
        final StringBuilder sql = new StringBuilder("UPDATE " + table + " set Is_deleted = 1 , updated_date = ? where " + column + " in (");
        DbUtils.appendPlaceholders(sql, values.size());
        sql.append(")");
        final Object[] args = new Object[values.size() + 1];
        // updated_date's placeholder comes before the in-list, so the date takes slot 0 and the
        // values move up one: [d, 4, 7].
        args[0] = updatedDate;
        for (int i = 0; i < values.size(); i++) {
            args[i + 1] = values.get(i);
        }
        execute(sql.toString(), args);
    }

    protected static String getString(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getString(index);
    }

    protected static long getLong(Cursor c, String column) {
        // There is no NULL check here; use getLongOrNull for a column that can be NULL.
        return c.getLong(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    protected static Long getLongOrNull(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getLong(index);
    }

    protected static Date getDate(Cursor c, String column) {
        // A NULL column reaches DbUtils.toDate as null.
        return DbUtils.toDate(getLongOrNull(c, column));
    }

    protected static void bindString(SqliteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    protected static void bindLong(SqliteStatement s, int index, Long value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindLong(index, value);
        }
    }

    protected static void bindDate(SqliteStatement s, int index, Date value) {
        // The date goes through DbUtils.toLong and then bindLong, which binds a null result as
        // NULL.
        bindLong(s, index, DbUtils.toLong(value));
    }
}
