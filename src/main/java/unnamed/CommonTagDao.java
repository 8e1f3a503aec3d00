/*
 * Stores and reads CommonTag rows through one database handle, using prepared statements built
 * once in the constructor and reused by the methods. Writes run inside a transaction after checks
 * that the caller is not on the main thread or inside a suspending transaction, and each ends the
 * transaction in a finally block, where shared statements are released too. Dates go to the table
 * as timestamps through DbUtils and booleans as 1 or 0. Deletion is soft: rows stay in the table
 * with Is_deleted set to 1, and the two read queries and the rename skip such rows.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CommonTagDao extends BaseDao2 {
    /**
     * Database handle shared by every statement and adapter below; all transactions and queries go
     * through it.
     */
    public final AppDatabase2 __db;

    /**
     * Binds a tag into INSERT OR IGNORE, so a row that would break a uniqueness or key constraint
     * is skipped rather than overwriting the stored one; used by insert and insertAll.
     */
    public final InsertionAdapter __insertionAdapterOfCommonTag;

    /**
     * Despite its type, holds the UPDATE OR REPLACE statement used by update; the row is found by
     * the tag's own id, and under SQLite's REPLACE rule a unique conflict with another row removes
     * that other row.
     */
    public final InsertionAdapter __updateAdapterOfCommonTag;

    public final SharedSQLiteStatement __preparedStmtOfMarkDeletedByTitle;

    public final SharedSQLiteStatement __preparedStmtOfRenameTitle;

    public CommonTagDao(final AppDatabase2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCommonTag = new InsertionAdapter(__db, 1) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `CommonTag` (`user_id`,`title`,`color`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement stmt, Object o) {
                final CommonTag value = (CommonTag) o;
                // Parameter positions 1 to 7 follow the column list in createQuery, so reordering
                // either side means changing both; nullable fields bind NULL instead of a value.
                stmt.bindLong(1, (long) value.userId);
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
                if (value.id == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.id);
                }
                final Long _tmp;
                _tmp = DbUtils.dateToTimestamp(value.createdDate);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DbUtils.dateToTimestamp(value.updatedDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                final int _tmp_2;
                // Stored as 1 or 0; getAllTags turns it back with BooleanConverter.toBoolean.
                _tmp_2 = value.isDeleted ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
            }
        };
        new InsertionAdapter(__db, 1) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CommonTag` (`user_id`,`title`,`color`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement stmt, Object o) {
                final CommonTag value = (CommonTag) o;
                stmt.bindLong(1, (long) value.userId);
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
                if (value.id == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.id);
                }
                final Long _tmp;
                _tmp = DbUtils.dateToTimestamp(value.createdDate);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DbUtils.dateToTimestamp(value.updatedDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isDeleted ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
            }
        };
        new InsertionAdapter(__db, 0) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CommonTag` WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement stmt, Object o) {
                final CommonTag value = (CommonTag) o;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        this.__updateAdapterOfCommonTag = new InsertionAdapter(__db, 0) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `CommonTag` SET `user_id` = ?,`title` = ?,`color` = ?,`id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement stmt, Object o) {
                final CommonTag value = (CommonTag) o;
                stmt.bindLong(1, (long) value.userId);
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
                if (value.id == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.id);
                }
                final Long _tmp;
                _tmp = DbUtils.dateToTimestamp(value.createdDate);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DbUtils.dateToTimestamp(value.updatedDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isDeleted ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
                // Parameter 8 is the WHERE id, bound from the same id as the SET id, so the key
                // does not change; with a null id, `id = NULL` matches no row and nothing is
                // updated.
                if (value.id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.id);
                }
            }
        };
        this.__preparedStmtOfMarkDeletedByTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No Is_deleted filter, so rows already deleted with this title also get the new
                // updated_date. Parameter 1 is the date and 2 the title, the reverse of
                // markDeletedByTitle's argument order.
                return "UPDATE CommonTag SET Is_deleted = 1 , updated_date = ? WHERE title = ?";
            }
        };
        this.__preparedStmtOfRenameTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only live rows are renamed, and every live row with the old title is changed,
                // not just one.
                return "UPDATE CommonTag SET title = ? , updated_date = ? WHERE title = ? AND Is_deleted = 0";
            }
        };
    }

    @Override
    public long insert(final Object o) {
        final CommonTag tag = (CommonTag) o;
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction
        // closes the transaction without marking it successful.
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfCommonTag.insertAndReturnId(tag);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<CommonTag> tags) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Every tag goes in within one transaction, so an exception on any of them leaves the
            // whole batch unmarked as successful.
            final List<Long> _result = __insertionAdapterOfCommonTag.insertAndReturnIds(tags);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Object o) {
        final CommonTag tag = (CommonTag) o;
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Runs the UPDATE for this one tag; a tag whose id matches no row changes nothing.
            __updateAdapterOfCommonTag.handle(tag);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markDeletedByTitle(final String title, final Date updatedDate) {
        __db.assertNotSuspendingTransaction();
        // Acquires the shared prepared statement; every path hands it back in the finally block
        // below.
        final SqliteStatement _stmt = __preparedStmtOfMarkDeletedByTitle.acquire();
        int _argIndex = 1;
        // Bound in SQL order: timestamp first, then title. A null title binds NULL, and since
        // `title = NULL` is never true in SQL, no row is marked.
        final Long _tmp = DbUtils.dateToTimestamp(updatedDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, and even when the update throws, so later calls
            // can acquire the statement again.
            __preparedStmtOfMarkDeletedByTitle.release(_stmt);
        }
    }

    @Override
    public List<CommonTag> getAllTags() {
        // Column indices 0 to 6 read below follow this SELECT list order; results are live tags
        // sorted by title, and an empty table gives an empty list.
        final String _sql = "SELECT `CommonTag`.`user_id` AS `user_id`, `CommonTag`.`title` AS `title`, `CommonTag`.`color` AS `color`, `CommonTag`.`id` AS `id`, `CommonTag`.`created_date` AS `created_date`, `CommonTag`.`updated_date` AS `updated_date`, `CommonTag`.`Is_deleted` AS `Is_deleted` FROM CommonTag WHERE Is_deleted = 0 ORDER BY title ASC";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the statement against __db and returns a cursor that the finally block closes.
        final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
        try {
            final ArrayList<CommonTag> _result = new ArrayList<CommonTag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CommonTag _item;
                _item = new CommonTag();
                _item.userId = _cursor.getInt(0);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpColor;
                if (_cursor.isNull(2)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(2);
                }
                _item.setColor(_tmpColor);
                final Long _tmpId;
                if (_cursor.isNull(3)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(3);
                }
                _item.id = _tmpId;
                final Date _tmpCreatedDate;
                final Long _tmp;
                if (_cursor.isNull(4)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(4);
                }
                // A NULL column gives a null Long, which is passed to timestampToDate as is.
                _tmpCreatedDate = DbUtils.timestampToDate(_tmp);
                _item.createdDate = _tmpCreatedDate;
                final Date _tmpUpdatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(5)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(5);
                }
                _tmpUpdatedDate = DbUtils.timestampToDate(_tmp_1);
                _item.updatedDate = _tmpUpdatedDate;
                final boolean _tmpIsDeleted;
                final int _tmp_2;
                // Read even though the WHERE clause only returns rows with Is_deleted = 0, so
                // every item here gets the converted value of 0.
                _tmp_2 = _cursor.getInt(6);
                _tmpIsDeleted = BooleanConverter.toBoolean(_tmp_2);
                _item.isDeleted = _tmpIsDeleted;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees them even if mapping
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> findIdsByTitle(final String title) {
        final String _sql = "SELECT id FROM CommonTag WHERE title = ? AND Is_deleted = 0";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title binds NULL, which equality never matches, so the list comes back empty.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
        try {
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL id column is kept as a null entry rather than skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void renameTitle(final String newTitle, final String oldTitle, final Date updatedDate) {
        __db.assertNotSuspendingTransaction();
        final SqliteStatement _stmt = __preparedStmtOfRenameTitle.acquire();
        // Arguments are bound in SQL order (new title, timestamp, then old title), not in the
        // method's parameter order.
        int _argIndex = 1;
        if (newTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newTitle);
        }
        _argIndex = 2;
        final Long _tmp = DbUtils.dateToTimestamp(updatedDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        // A null oldTitle matches no row, so nothing is renamed.
        if (oldTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldTitle);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRenameTitle.release(_stmt);
        }
    }
}
