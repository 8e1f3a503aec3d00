/*
 * Stores IssueDetails objects in the ProjectIssue table and reads them back, together with their
 * comment and media rows. The constructor builds each write statement once, and each one's bind
 * method fills the positional parameters in the same order as the column list in its SQL. The
 * write methods first assert they are off the main thread, then run their statement inside a
 * transaction that ends in a finally block. The read methods bind a QueryStatement, copy cursor
 * columns into new objects, and close the cursor in a finally block. getIssuesWithDetails reads in
 * two passes: it collects issue ids, loads photos and comments for those ids in bulk, then rewinds
 * and builds ProjectEntry results. Deletion is a soft flag, Is_deleted, which the project-scoped
 * queries filter to 0.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every method shares the one database handle passed to the constructor, so all statements,
 * transactions and thread assertions go through that handle. The adapters and the shared order
 * statement are built once and reused by every call. Their bind methods keep no per-call state,
 * but each one writes into whatever statement it is handed.
 */
public final class ProjectIssueDaoImpl extends ProjectIssueDao {
    /**
     * This handle is used for the thread and transaction assertions, for beginning, marking and
     * ending transactions, for compiling ad-hoc statements and for running cursor queries. The
     * adapters and the shared statement receive the same handle when they are built.
     */
    public final AppDatabase2 database;

    /**
     * Runs INSERT OR IGNORE. insert calls it directly, and upsert calls it through insert. When a
     * row conflicts with an existing one, the existing row is left untouched and the entity's
     * values are not written.
     */
    public final InsertionAdapter insertionAdapter;

    /**
     * Runs INSERT OR REPLACE. Under SQLite's REPLACE conflict rule, a row that clashes on a unique
     * or primary key is deleted and the new row is inserted in its place, so every column takes
     * the entity's values.
     */
    public final InsertionAdapter replaceAdapter;

    /**
     * Despite its type, this adapter runs an UPDATE statement. update reaches it through handle().
     * It binds 20 parameters, one more than the insert adapters, because the last one feeds the
     * WHERE clause.
     */
    public final InsertionAdapter updateAdapter;

    /**
     * A single compiled statement reused for each updateOrder call. updateOrder must pair every
     * acquire with a release, or the next acquire would not get a reusable statement.
     */
    public final SharedStatement updateOrderStatement;

    /**
     * Only builds the adapters and the shared statement here; no SQL runs yet. Each anonymous
     * class supplies two things: the SQL text (createQuery) and a bind method that maps one
     * IssueDetails onto the numbered placeholders.
     */
    public ProjectIssueDaoImpl(final AppDatabase2 __db) {
        this.database = __db;
        // Parameter numbers 1 to 19 must match the position of each column in the INSERT column
        // list in createQuery below. Moving a column in one place without the other would write
        // values into the wrong columns.
        this.insertionAdapter = new InsertionAdapter(__db, 1) {
            @Override
            public void bind(final SqliteStatement statement, final Object item) {
                // The adapter receives a plain Object. Passing anything other than an IssueDetails
                // fails here with a ClassCastException before any value is bound.
                final IssueDetails entity = (IssueDetails) item;
                final Long _tmpProjectId = entity.projectId;
                // Nullable Long and String fields are bound as SQL NULL when absent instead of
                // being unboxed. Unboxing a null Long through bindLong would throw a
                // NullPointerException.
                if (_tmpProjectId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmpProjectId);
                }
                if (entity.referenceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.referenceId);
                }
                final Long _tmpLocationId = entity.locationId;
                if (_tmpLocationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmpLocationId);
                }
                // The location title is read through its getter here, while every read path in
                // this class assigns the locationTitle field directly. Any logic placed in the
                // getter therefore affects writes but not reads.
                if (entity.getLocationTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLocationTitle());
                }
                if (entity.issueTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.issueTitle);
                }
                if (entity.assignTo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.assignTo);
                }
                if (entity.status == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.status);
                }
                // Dates are stored as longs produced by DbUtils.toLong. When toLong returns null,
                // the column gets NULL, and the read paths turn that NULL back into a null Date
                // through DbUtils.toDate.
                final Long _tmp = DbUtils.toLong(entity.issueCreatedDate);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                final Long _tmp_1 = DbUtils.toLong(entity.fixByDate);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                if (entity.priority == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.priority);
                }
                if (entity.tag == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.tag);
                }
                if (entity.description == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.description);
                }
                // Latitude, longitude and orderBy are primitives, so they are always bound as
                // numbers and never as NULL. An unset field goes to the table as 0.
                statement.bindLong(13, entity.latitude);
                statement.bindLong(14, entity.longitude);
                statement.bindLong(15, entity.orderBy);
                // The id goes into position 16, near the end, because the column list places `id`
                // after the issue fields, not first.
                final Long _tmpId = entity.id;
                if (_tmpId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmpId);
                }
                final Long _tmp_2 = DbUtils.toLong(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_2);
                }
                final Long _tmp_3 = DbUtils.toLong(entity.updatedDate);
                if (_tmp_3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_3);
                }
                // The boolean is stored as 1 for true and 0 for false. The read paths turn it back
                // with BooleanConverter.toBoolean, and the project queries compare Is_deleted
                // against 0.
                final int _tmp_4 = entity.deleted ? 1 : 0;
                statement.bindLong(19, _tmp_4);
            }

            @Override
            public String createQuery() {
                // The 19 question marks line up with the 19 listed columns in order. OR IGNORE
                // makes a constraint conflict skip the row quietly instead of raising an error,
                // which upsert relies on to detect an existing row.
                return "INSERT OR IGNORE INTO `ProjectIssue` (`project_id`,`reference_id`,`location_id`,`location_title`,`issue_title`,`issue_assignto`,`issue_status`,`issue_created_date`,`issues_fix_by_date`,`issue_priority`,`issue_tag`,`issue_description`,`issue_latitude`,`issue_longitude`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The binding here is identical to the insert adapter's; only the conflict clause in
        // createQuery differs. A change to a column binding has to be made in all three full-row
        // adapters.
        this.replaceAdapter = new InsertionAdapter(__db, 1) {
            @Override
            public void bind(final SqliteStatement statement, final Object item) {
                // The same cast rule applies: item must be an IssueDetails.
                final IssueDetails entity = (IssueDetails) item;
                final Long _tmpProjectId = entity.projectId;
                if (_tmpProjectId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmpProjectId);
                }
                if (entity.referenceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.referenceId);
                }
                final Long _tmpLocationId = entity.locationId;
                if (_tmpLocationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmpLocationId);
                }
                if (entity.getLocationTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLocationTitle());
                }
                if (entity.issueTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.issueTitle);
                }
                if (entity.assignTo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.assignTo);
                }
                if (entity.status == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.status);
                }
                final Long _tmp = DbUtils.toLong(entity.issueCreatedDate);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                final Long _tmp_1 = DbUtils.toLong(entity.fixByDate);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                if (entity.priority == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.priority);
                }
                if (entity.tag == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.tag);
                }
                if (entity.description == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.description);
                }
                // The primitive coordinates and order value are always bound, so a replace writes
                // 0 for any that were never set on the entity.
                statement.bindLong(13, entity.latitude);
                statement.bindLong(14, entity.longitude);
                statement.bindLong(15, entity.orderBy);
                final Long _tmpId = entity.id;
                if (_tmpId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmpId);
                }
                final Long _tmp_2 = DbUtils.toLong(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_2);
                }
                final Long _tmp_3 = DbUtils.toLong(entity.updatedDate);
                if (_tmp_3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_3);
                }
                // The deleted flag is written as 1 or 0, so a replace can also clear a soft delete
                // when the entity holds false.
                final int _tmp_4 = entity.deleted ? 1 : 0;
                statement.bindLong(19, _tmp_4);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a conflicting row is deleted and then reinserted with the bound
                // values, so any column the entity leaves null or default replaces what was
                // stored.
                return "INSERT OR REPLACE INTO `ProjectIssue` (`project_id`,`reference_id`,`location_id`,`location_title`,`issue_title`,`issue_assignto`,`issue_status`,`issue_created_date`,`issues_fix_by_date`,`issue_priority`,`issue_tag`,`issue_description`,`issue_latitude`,`issue_longitude`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new InsertionAdapter(__db, 0) {
            @Override
            public void bind(final SqliteStatement statement, final Object item) {
                final Long _tmpId = ((IssueDetails) item).id;
                if (_tmpId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmpId);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ProjectIssue` WHERE `id` = ?";
            }
        };
        // Parameters 1 to 19 feed the SET list in column order, and parameter 20 feeds the WHERE
        // clause. Both orders must stay in step with the UPDATE text in createQuery.
        this.updateAdapter = new InsertionAdapter(__db, 0) {
            @Override
            public void bind(final SqliteStatement statement, final Object item) {
                // The update passed to handle() must be an IssueDetails, or this cast throws.
                final IssueDetails entity = (IssueDetails) item;
                final Long _tmpProjectId = entity.projectId;
                if (_tmpProjectId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmpProjectId);
                }
                if (entity.referenceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.referenceId);
                }
                final Long _tmpLocationId = entity.locationId;
                if (_tmpLocationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmpLocationId);
                }
                if (entity.getLocationTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLocationTitle());
                }
                if (entity.issueTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.issueTitle);
                }
                if (entity.assignTo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.assignTo);
                }
                if (entity.status == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.status);
                }
                final Long _tmp = DbUtils.toLong(entity.issueCreatedDate);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                final Long _tmp_1 = DbUtils.toLong(entity.fixByDate);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                if (entity.priority == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.priority);
                }
                if (entity.tag == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.tag);
                }
                if (entity.description == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.description);
                }
                statement.bindLong(13, entity.latitude);
                statement.bindLong(14, entity.longitude);
                statement.bindLong(15, entity.orderBy);
                // The id is also written into the SET list. Because it is the same value used in
                // the WHERE clause, the row's id does not change.
                final Long _tmpId = entity.id;
                if (_tmpId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmpId);
                }
                final Long _tmp_2 = DbUtils.toLong(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_2);
                }
                final Long _tmp_3 = DbUtils.toLong(entity.updatedDate);
                if (_tmp_3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_3);
                }
                final int _tmp_4 = entity.deleted ? 1 : 0;
                statement.bindLong(19, _tmp_4);
                // The entity's id is bound a second time, as the WHERE key. A null id binds NULL,
                // and `id = NULL` is never true in SQL, so the update then changes no row.
                final Long _tmpId_1 = entity.id;
                if (_tmpId_1 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmpId_1);
                }
            }

            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with another row on a
                // unique constraint, SQLite deletes that other row so the update can go through.
                // All 19 columns are overwritten, not just the changed ones.
                return "UPDATE OR REPLACE `ProjectIssue` SET `project_id` = ?,`reference_id` = ?,`location_id` = ?,`location_title` = ?,`issue_title` = ?,`issue_assignto` = ?,`issue_status` = ?,`issue_created_date` = ?,`issues_fix_by_date` = ?,`issue_priority` = ?,`issue_tag` = ?,`issue_description` = ?,`issue_latitude` = ?,`issue_longitude` = ?,`order_by` = ?,`id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ? WHERE `id` = ?";
            }
        };
        // Unlike the adapters, this statement has no bind method. updateOrder binds its three
        // values directly after each acquire.
        this.updateOrderStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders take, in order, the new order value, the updated_date as a
                // long, and the row id. updateOrder binds them at indices 1, 2 and 3 in that
                // order.
                final String _query = "UPDATE ProjectIssue set order_by = ? , updated_date = ? where id = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Object item) {
        final IssueDetails issue = (IssueDetails) item;
        // Both assertions run before beginTransaction, so a call from the wrong context fails
        // before any transaction is opened.
        database.assertNotSuspendingTransaction();
        final long _result;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns normally. If it
            // throws, success is never marked, and the finally block still ends the transaction.
            _result = insertionAdapter.insertAndReturnId(issue);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertOrReplace(final Object item) {
        final IssueDetails issue = (IssueDetails) item;
        database.assertNotSuspendingTransaction();
        final long _result;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _result = replaceAdapter.insertAndReturnId(issue);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final Object issueDetails) {
        final IssueDetails issue = (IssueDetails) issueDetails;
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle() binds the entity through the update adapter's bind method and runs the
            // UPDATE inside the transaction opened just above.
            updateAdapter.handle(issue);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long upsert(final Object item) {
        final IssueDetails issue = (IssueDetails) item;
        // This method skips assertNotSuspendingTransaction. The insert and update it calls each
        // make that assertion themselves before opening their own transactions.
        database.assertNotMainThread();
        // The outer transaction wraps both steps, so the inner transactions opened by insert and
        // update nest inside it. The outer endTransaction settles the combined result.
        database.beginTransaction();
        final long _result;
        try {
            _result = insert(issue);
            // insert was ignored, so the row already exists
            if (_result == -1L) {
                update(issue);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    @Override
    public void markDeleted(final List<Long> ids, final Date updatedDate) {
        database.assertNotSuspendingTransaction();
        // The SQL is built on each call because the IN list needs one placeholder per id, so no
        // single prepared statement fits every list length.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE ProjectIssue set Is_deleted = 1 , updated_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = ids.size();
        // DbUtils.appendPlaceholders adds ids.size() placeholders. The binding loop below must
        // bind exactly that many values starting at index 2.
        DbUtils.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SqliteStatement _stmt = database.compileStatement(_sql);
        // Index 1 is the updated_date placeholder, which comes before the IN list in the SQL text,
        // so the date is bound first.
        int _argIndex = 1;
        final Long _tmp = DbUtils.toLong(updatedDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // The ids then fill indices 2 upward in list order. For example, ids [5, 9] bind 5 at
        // index 2 and 9 at index 3. A null id binds NULL, which `id in (...)` never matches.
        _argIndex = 2;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The main-thread assertion comes after the statement is compiled and bound, so those
        // steps run even on a thread where the update itself will be rejected.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<IssueDetails> getIssuesForProject(final long projectId) {
        final String _sql = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = ?";
        // The statement is acquired with room for one argument, matching the single project_id
        // placeholder. It is released in the finally block below.
        final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        database.assertNotSuspendingTransaction();
        // This read runs outside any transaction opened here.
        final Cursor _cursor = DbUtils.query(database, _statement, false, null);
        try {
            // The OrThrow lookups make every listed column mandatory. If the table lacks any of
            // them, the method throws before reading a row, unlike getIssuesWithDetails, which
            // tolerates missing columns.
            final int _cursorIndexOfProjectId = CursorColumns.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfReferenceId = CursorColumns.getColumnIndexOrThrow(_cursor, "reference_id");
            final int _cursorIndexOfLocationId = CursorColumns.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfLocationTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "location_title");
            final int _cursorIndexOfIssueTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_title");
            final int _cursorIndexOfAssignTo = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_assignto");
            final int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_status");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_created_date");
            final int _cursorIndexOfFixByDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issues_fix_by_date");
            final int _cursorIndexOfPriority = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_priority");
            final int _cursorIndexOfTag = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_tag");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_description");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_longitude");
            final int _cursorIndexOfOrderBy = CursorColumns.getColumnIndexOrThrow(_cursor, "order_by");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDateValue = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfDeleted = CursorColumns.getColumnIndexOrThrow(_cursor, "Is_deleted");
            // The list is sized from the cursor's row count, so it is allocated once for all rows.
            final List<IssueDetails> _result = new ArrayList<IssueDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IssueDetails _item;
                _item = new IssueDetails();
                final Long _tmpProjectId;
                // A NULL column becomes a null boxed value. Calling getLong on it instead would
                // not preserve the difference between NULL and 0.
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                }
                _item.projectId = _tmpProjectId;
                final String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                _item.referenceId = _tmpReferenceId;
                final Long _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                }
                _item.locationId = _tmpLocationId;
                final String _tmpLocationTitle;
                if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                    _tmpLocationTitle = null;
                } else {
                    _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                }
                _item.locationTitle = _tmpLocationTitle;
                final String _tmpIssueTitle;
                if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                    _tmpIssueTitle = null;
                } else {
                    _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                }
                _item.issueTitle = _tmpIssueTitle;
                final String _tmpAssignTo;
                if (_cursor.isNull(_cursorIndexOfAssignTo)) {
                    _tmpAssignTo = null;
                } else {
                    _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
                }
                _item.assignTo = _tmpAssignTo;
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                final Date _tmpCreatedDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DbUtils.toDate(_tmp);
                _item.issueCreatedDate = _tmpCreatedDate;
                final Date _tmpFixByDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFixByDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfFixByDate);
                }
                _tmpFixByDate = DbUtils.toDate(_tmp_1);
                _item.fixByDate = _tmpFixByDate;
                final String _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _tmpPriority = null;
                } else {
                    _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                }
                _item.priority = _tmpPriority;
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                _item.tag = _tmpTag;
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.description = _tmpDescription;
                // Latitude, longitude and order_by go into primitive fields, so they are read
                // without a null check.
                final long _tmpLatitude;
                _tmpLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                _item.latitude = _tmpLatitude;
                final long _tmpLongitude;
                _tmpLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                _item.longitude = _tmpLongitude;
                final int _tmpOrderBy;
                _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                _item.orderBy = _tmpOrderBy;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final Date _tmpCreatedDateValue;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedDateValue)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateValue);
                }
                _tmpCreatedDateValue = DbUtils.toDate(_tmp_2);
                _item.createdDate = _tmpCreatedDateValue;
                final Date _tmpUpdatedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DbUtils.toDate(_tmp_3);
                _item.updatedDate = _tmpUpdatedDate;
                final boolean _tmpDeleted;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
                // The stored 1 or 0 goes through BooleanConverter.toBoolean, the counterpart of
                // the `deleted ? 1 : 0` used when binding.
                _tmpDeleted = BooleanConverter.toBoolean(_tmp_4);
                _item.deleted = _tmpDeleted;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProjectEntry> getIssuesWithDetails(final SqlQuery query) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        // Everything runs in one transaction: the main query and the photo and comment queries
        // launched from loadMedia and loadComments. Success is marked only after every row has
        // been mapped.
        database.beginTransaction();
        try {
            final Cursor _cursor = DbUtils.query(database, query, true, null);
            try {
                // getColumnIndex returns -1 for a column missing from the result. Every field read
                // below is guarded by a `!= -1` check.
                final int _cursorIndexOfProjectId = CursorColumns.getColumnIndex(_cursor, "project_id");
                final int _cursorIndexOfReferenceId = CursorColumns.getColumnIndex(_cursor, "reference_id");
                final int _cursorIndexOfLocationId = CursorColumns.getColumnIndex(_cursor, "location_id");
                final int _cursorIndexOfLocationTitle = CursorColumns.getColumnIndex(_cursor, "location_title");
                final int _cursorIndexOfIssueTitle = CursorColumns.getColumnIndex(_cursor, "issue_title");
                final int _cursorIndexOfAssignTo = CursorColumns.getColumnIndex(_cursor, "issue_assignto");
                final int _cursorIndexOfStatus = CursorColumns.getColumnIndex(_cursor, "issue_status");
                final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndex(_cursor, "issue_created_date");
                final int _cursorIndexOfFixByDate = CursorColumns.getColumnIndex(_cursor, "issues_fix_by_date");
                final int _cursorIndexOfPriority = CursorColumns.getColumnIndex(_cursor, "issue_priority");
                final int _cursorIndexOfTag = CursorColumns.getColumnIndex(_cursor, "issue_tag");
                final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(_cursor, "issue_description");
                final int _cursorIndexOfLatitude = CursorColumns.getColumnIndex(_cursor, "issue_latitude");
                final int _cursorIndexOfLongitude = CursorColumns.getColumnIndex(_cursor, "issue_longitude");
                final int _cursorIndexOfOrderBy = CursorColumns.getColumnIndex(_cursor, "order_by");
                final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfCreatedDateValue = CursorColumns.getColumnIndex(_cursor, "created_date");
                final int _cursorIndexOfUpdatedDate = CursorColumns.getColumnIndex(_cursor, "updated_date");
                final int _cursorIndexOfDeleted = CursorColumns.getColumnIndex(_cursor, "Is_deleted");
                // Both maps are keyed by issue id and hold the lists that loadMedia and
                // loadComments fill. The same list objects are later attached to the entries, so
                // filling a list fills the entry.
                final LongSparseMap<ArrayList<IssuePhoto>> _collectionIssuePhoto = new LongSparseMap<ArrayList<IssuePhoto>>(10);
                final LongSparseMap<ArrayList<IssueComment>> _collectionIssueComment = new LongSparseMap<ArrayList<IssueComment>>(10);
                // First pass: one empty list per distinct non-null id, with no entities built yet.
                // For example, rows with ids 4, 4 and 9 create keys 4 and 9 only, so both rows
                // with id 4 later share one photo list and one comment list.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionIssuePhoto.get(_tmpKey) == null) {
                            _collectionIssuePhoto.put(_tmpKey, new ArrayList<IssuePhoto>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionIssueComment.get(_tmpKey_1) == null) {
                            _collectionIssueComment.put(_tmpKey_1, new ArrayList<IssueComment>());
                        }
                    }
                }
                // The cursor is rewound to before the first row so the second pass's moveToNext
                // starts again at row one. Without this, the second loop would find the cursor
                // already past the end and return an empty list.
                _cursor.moveToPosition(-1);
                // Photos and comments are loaded only after the first pass, because both loaders
                // need the full set of ids to build their IN lists.
                loadMedia(_collectionIssuePhoto);
                loadComments(_collectionIssueComment);
                // The result has exactly one entry per cursor row, so duplicate ids produce
                // duplicate entries that share their relation lists.
                final List<ProjectEntry> _result = new ArrayList<ProjectEntry>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProjectEntry _item;
                    final IssueDetails _tmpIssue;
                    // Each flag is true when its column is absent from the result or NULL in this
                    // row. Checking for -1 first avoids calling isNull with an invalid index.
                    boolean _cursorIndexOfProjectId_1 = _cursorIndexOfProjectId == -1;
                    if (!_cursorIndexOfProjectId_1) {
                        _cursorIndexOfProjectId_1 = _cursor.isNull(_cursorIndexOfProjectId);
                    }
                    boolean _cursorIndexOfReferenceId_1 = _cursorIndexOfReferenceId == -1;
                    if (!_cursorIndexOfReferenceId_1) {
                        _cursorIndexOfReferenceId_1 = _cursor.isNull(_cursorIndexOfReferenceId);
                    }
                    boolean _cursorIndexOfLocationId_1 = _cursorIndexOfLocationId == -1;
                    if (!_cursorIndexOfLocationId_1) {
                        _cursorIndexOfLocationId_1 = _cursor.isNull(_cursorIndexOfLocationId);
                    }
                    boolean _cursorIndexOfLocationTitle_1 = _cursorIndexOfLocationTitle == -1;
                    if (!_cursorIndexOfLocationTitle_1) {
                        _cursorIndexOfLocationTitle_1 = _cursor.isNull(_cursorIndexOfLocationTitle);
                    }
                    boolean _cursorIndexOfIssueTitle_1 = _cursorIndexOfIssueTitle == -1;
                    if (!_cursorIndexOfIssueTitle_1) {
                        _cursorIndexOfIssueTitle_1 = _cursor.isNull(_cursorIndexOfIssueTitle);
                    }
                    boolean _cursorIndexOfAssignTo_1 = _cursorIndexOfAssignTo == -1;
                    if (!_cursorIndexOfAssignTo_1) {
                        _cursorIndexOfAssignTo_1 = _cursor.isNull(_cursorIndexOfAssignTo);
                    }
                    boolean _cursorIndexOfStatus_1 = _cursorIndexOfStatus == -1;
                    if (!_cursorIndexOfStatus_1) {
                        _cursorIndexOfStatus_1 = _cursor.isNull(_cursorIndexOfStatus);
                    }
                    boolean _cursorIndexOfCreatedDate_1 = _cursorIndexOfCreatedDate == -1;
                    if (!_cursorIndexOfCreatedDate_1) {
                        _cursorIndexOfCreatedDate_1 = _cursor.isNull(_cursorIndexOfCreatedDate);
                    }
                    boolean _cursorIndexOfFixByDate_1 = _cursorIndexOfFixByDate == -1;
                    if (!_cursorIndexOfFixByDate_1) {
                        _cursorIndexOfFixByDate_1 = _cursor.isNull(_cursorIndexOfFixByDate);
                    }
                    boolean _cursorIndexOfPriority_1 = _cursorIndexOfPriority == -1;
                    if (!_cursorIndexOfPriority_1) {
                        _cursorIndexOfPriority_1 = _cursor.isNull(_cursorIndexOfPriority);
                    }
                    boolean _cursorIndexOfTag_1 = _cursorIndexOfTag == -1;
                    if (!_cursorIndexOfTag_1) {
                        _cursorIndexOfTag_1 = _cursor.isNull(_cursorIndexOfTag);
                    }
                    boolean _cursorIndexOfDescription_1 = _cursorIndexOfDescription == -1;
                    if (!_cursorIndexOfDescription_1) {
                        _cursorIndexOfDescription_1 = _cursor.isNull(_cursorIndexOfDescription);
                    }
                    boolean _cursorIndexOfLatitude_1 = _cursorIndexOfLatitude == -1;
                    if (!_cursorIndexOfLatitude_1) {
                        _cursorIndexOfLatitude_1 = _cursor.isNull(_cursorIndexOfLatitude);
                    }
                    boolean _cursorIndexOfLongitude_1 = _cursorIndexOfLongitude == -1;
                    if (!_cursorIndexOfLongitude_1) {
                        _cursorIndexOfLongitude_1 = _cursor.isNull(_cursorIndexOfLongitude);
                    }
                    boolean _cursorIndexOfOrderBy_1 = _cursorIndexOfOrderBy == -1;
                    if (!_cursorIndexOfOrderBy_1) {
                        _cursorIndexOfOrderBy_1 = _cursor.isNull(_cursorIndexOfOrderBy);
                    }
                    boolean _cursorIndexOfId_1 = _cursorIndexOfId == -1;
                    if (!_cursorIndexOfId_1) {
                        _cursorIndexOfId_1 = _cursor.isNull(_cursorIndexOfId);
                    }
                    boolean _cursorIndexOfCreatedDateValue_1 = _cursorIndexOfCreatedDateValue == -1;
                    if (!_cursorIndexOfCreatedDateValue_1) {
                        _cursorIndexOfCreatedDateValue_1 = _cursor.isNull(_cursorIndexOfCreatedDateValue);
                    }
                    boolean _cursorIndexOfUpdatedDate_1 = _cursorIndexOfUpdatedDate == -1;
                    if (!_cursorIndexOfUpdatedDate_1) {
                        _cursorIndexOfUpdatedDate_1 = _cursor.isNull(_cursorIndexOfUpdatedDate);
                    }
                    boolean _cursorIndexOfDeleted_1 = _cursorIndexOfDeleted == -1;
                    if (!_cursorIndexOfDeleted_1) {
                        _cursorIndexOfDeleted_1 = _cursor.isNull(_cursorIndexOfDeleted);
                    }
                    // no issue is built when every issue column is missing or null
                    if (_cursorIndexOfProjectId_1 && _cursorIndexOfReferenceId_1 && _cursorIndexOfLocationId_1 && _cursorIndexOfLocationTitle_1 && _cursorIndexOfIssueTitle_1 && _cursorIndexOfAssignTo_1 && _cursorIndexOfStatus_1 && _cursorIndexOfCreatedDate_1 && _cursorIndexOfFixByDate_1 && _cursorIndexOfPriority_1 && _cursorIndexOfTag_1 && _cursorIndexOfDescription_1 && _cursorIndexOfLatitude_1 && _cursorIndexOfLongitude_1 && _cursorIndexOfOrderBy_1 && _cursorIndexOfId_1 && _cursorIndexOfCreatedDateValue_1 && _cursorIndexOfUpdatedDate_1 && _cursorIndexOfDeleted_1) {
                        _tmpIssue = null;
                    } else {
                        // Only the columns present in the result are copied, so fields for absent
                        // columns keep the values a new IssueDetails starts with.
                        _tmpIssue = new IssueDetails();
                        if (_cursorIndexOfProjectId != -1) {
                            final Long _tmpProjectId;
                            if (_cursor.isNull(_cursorIndexOfProjectId)) {
                                _tmpProjectId = null;
                            } else {
                                _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                            }
                            _tmpIssue.projectId = _tmpProjectId;
                        }
                        if (_cursorIndexOfReferenceId != -1) {
                            final String _tmpReferenceId;
                            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                                _tmpReferenceId = null;
                            } else {
                                _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                            }
                            _tmpIssue.referenceId = _tmpReferenceId;
                        }
                        if (_cursorIndexOfLocationId != -1) {
                            final Long _tmpLocationId;
                            if (_cursor.isNull(_cursorIndexOfLocationId)) {
                                _tmpLocationId = null;
                            } else {
                                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                            }
                            _tmpIssue.locationId = _tmpLocationId;
                        }
                        if (_cursorIndexOfLocationTitle != -1) {
                            final String _tmpLocationTitle;
                            if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                                _tmpLocationTitle = null;
                            } else {
                                _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                            }
                            _tmpIssue.locationTitle = _tmpLocationTitle;
                        }
                        if (_cursorIndexOfIssueTitle != -1) {
                            final String _tmpIssueTitle;
                            if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                                _tmpIssueTitle = null;
                            } else {
                                _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                            }
                            _tmpIssue.issueTitle = _tmpIssueTitle;
                        }
                        if (_cursorIndexOfAssignTo != -1) {
                            final String _tmpAssignTo;
                            if (_cursor.isNull(_cursorIndexOfAssignTo)) {
                                _tmpAssignTo = null;
                            } else {
                                _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
                            }
                            _tmpIssue.assignTo = _tmpAssignTo;
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _tmpIssue.status = _tmpStatus;
                        }
                        if (_cursorIndexOfCreatedDate != -1) {
                            final Date _tmpCreatedDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _tmpCreatedDate = DbUtils.toDate(_tmp);
                            _tmpIssue.issueCreatedDate = _tmpCreatedDate;
                        }
                        if (_cursorIndexOfFixByDate != -1) {
                            final Date _tmpFixByDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFixByDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfFixByDate);
                            }
                            _tmpFixByDate = DbUtils.toDate(_tmp_1);
                            _tmpIssue.fixByDate = _tmpFixByDate;
                        }
                        if (_cursorIndexOfPriority != -1) {
                            final String _tmpPriority;
                            if (_cursor.isNull(_cursorIndexOfPriority)) {
                                _tmpPriority = null;
                            } else {
                                _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                            }
                            _tmpIssue.priority = _tmpPriority;
                        }
                        if (_cursorIndexOfTag != -1) {
                            final String _tmpTag;
                            if (_cursor.isNull(_cursorIndexOfTag)) {
                                _tmpTag = null;
                            } else {
                                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                            }
                            _tmpIssue.tag = _tmpTag;
                        }
                        if (_cursorIndexOfDescription != -1) {
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            _tmpIssue.description = _tmpDescription;
                        }
                        // Latitude, longitude and order_by are read without a null check even when
                        // present, so they go straight into primitive fields.
                        if (_cursorIndexOfLatitude != -1) {
                            final long _tmpLatitude;
                            _tmpLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                            _tmpIssue.latitude = _tmpLatitude;
                        }
                        if (_cursorIndexOfLongitude != -1) {
                            final long _tmpLongitude;
                            _tmpLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                            _tmpIssue.longitude = _tmpLongitude;
                        }
                        if (_cursorIndexOfOrderBy != -1) {
                            final int _tmpOrderBy;
                            _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                            _tmpIssue.orderBy = _tmpOrderBy;
                        }
                        if (_cursorIndexOfId != -1) {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            _tmpIssue.id = _tmpId;
                        }
                        if (_cursorIndexOfCreatedDateValue != -1) {
                            final Date _tmpCreatedDateValue;
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCreatedDateValue)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateValue);
                            }
                            _tmpCreatedDateValue = DbUtils.toDate(_tmp_2);
                            _tmpIssue.createdDate = _tmpCreatedDateValue;
                        }
                        if (_cursorIndexOfUpdatedDate != -1) {
                            final Date _tmpUpdatedDate;
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _tmpUpdatedDate = DbUtils.toDate(_tmp_3);
                            _tmpIssue.updatedDate = _tmpUpdatedDate;
                        }
                        if (_cursorIndexOfDeleted != -1) {
                            final boolean _tmpDeleted;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
                            _tmpDeleted = BooleanConverter.toBoolean(_tmp_4);
                            _tmpIssue.deleted = _tmpDeleted;
                        }
                    }
                    // The photo list is looked up by this row's id. A row with a NULL id gets a
                    // fresh empty list, so photos is never null on an entry.
                    ArrayList<IssuePhoto> _tmpPhotoCollection;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        _tmpPhotoCollection = _collectionIssuePhoto.get(_tmpKey_2);
                    } else {
                        _tmpPhotoCollection = null;
                    }
                    if (_tmpPhotoCollection == null) {
                        _tmpPhotoCollection = new ArrayList<IssuePhoto>();
                    }
                    // The comments list follows the same rule: the shared list for this id, or a
                    // new empty list when the id is NULL or missing from the map.
                    ArrayList<IssueComment> _tmpCommentsCollection;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                        _tmpCommentsCollection = _collectionIssueComment.get(_tmpKey_3);
                    } else {
                        _tmpCommentsCollection = null;
                    }
                    if (_tmpCommentsCollection == null) {
                        _tmpCommentsCollection = new ArrayList<IssueComment>();
                    }
                    // The entry is added even when _tmpIssue is null, so callers must handle
                    // entries whose issue is null but whose lists are empty.
                    _item = new ProjectEntry();
                    _item.issue = _tmpIssue;
                    _item.photos = _tmpPhotoCollection;
                    _item.comments = _tmpCommentsCollection;
                    _result.add(_item);
                }
                // Success is marked only after the last row is mapped. An exception anywhere above
                // skips this line, and endTransaction runs in the outer finally block.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, so the cursor is gone before the transaction closes.
                _cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<String> getAssignees(final long projectId) {
        final String _sql = "SELECT DISTINCT(issue_assignto) FROM ProjectIssue WHERE project_id=? AND Is_deleted = 0 ORDER BY issue_assignto ASC";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(database, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The DISTINCT column is read by position 0, since it is the only column selected.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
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
    public List<String> getLocationNames(final long projectId) {
        final String _sql = "SELECT DISTINCT location_name FROM ProjectLocation WHERE Is_deleted = 0 AND project_id = ? ORDER BY location_name ASC";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(database, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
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
    public Long getMaxOrderBy(final long locationId, final long projectId) {
        // The lowercase `is_deleted` still matches the Is_deleted column, because SQLite column
        // names are not case-sensitive. Placeholder 1 is the location and placeholder 2 is the
        // project, which is the reverse of the method's parameter order.
        final String _sql = "SELECT MAX(order_by) FROM ProjectIssue where location_id= ? AND project_id =? AND is_deleted=0";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, locationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(database, _statement, false, null);
        try {
            final Long _result;
            // An aggregate query always returns one row, so the else branch is a fallback. In
            // practice the null result comes from the isNull branch.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public IssueDetails findIssue(final long projectId, final long locationId,
                                  final String issueName) {
        final String _sql = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND location_id = ? AND project_id = ? AND issue_title = ?";
        final QueryStatement _statement = QueryStatement.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, locationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        _argIndex = 3;
        // A null issueName binds NULL, and `issue_title = NULL` is never true in SQL, so a null
        // name always produces a null result, even for issues whose title is NULL.
        if (issueName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, issueName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtils.query(database, _statement, false, null);
        try {
            // These lookups use OrThrow, as in getIssuesForProject, so SELECT * must return all 19
            // columns.
            final int _cursorIndexOfProjectId = CursorColumns.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfReferenceId = CursorColumns.getColumnIndexOrThrow(_cursor, "reference_id");
            final int _cursorIndexOfLocationId = CursorColumns.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfLocationTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "location_title");
            final int _cursorIndexOfIssueTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_title");
            final int _cursorIndexOfAssignTo = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_assignto");
            final int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_status");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_created_date");
            final int _cursorIndexOfFixByDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issues_fix_by_date");
            final int _cursorIndexOfPriority = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_priority");
            final int _cursorIndexOfTag = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_tag");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_description");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "issue_longitude");
            final int _cursorIndexOfOrderBy = CursorColumns.getColumnIndexOrThrow(_cursor, "order_by");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDateValue = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfDeleted = CursorColumns.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final IssueDetails _result;
            // moveToFirst is false for an empty result, which leads to the null return. Any
            // further matching rows are never visited.
            if (_cursor.moveToFirst()) {
                _result = new IssueDetails();
                final Long _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                }
                _result.projectId = _tmpProjectId;
                final String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                _result.referenceId = _tmpReferenceId;
                final Long _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                }
                _result.locationId = _tmpLocationId;
                final String _tmpLocationTitle;
                if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                    _tmpLocationTitle = null;
                } else {
                    _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                }
                _result.locationTitle = _tmpLocationTitle;
                final String _tmpIssueTitle;
                if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                    _tmpIssueTitle = null;
                } else {
                    _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                }
                _result.issueTitle = _tmpIssueTitle;
                final String _tmpAssignTo;
                if (_cursor.isNull(_cursorIndexOfAssignTo)) {
                    _tmpAssignTo = null;
                } else {
                    _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
                }
                _result.assignTo = _tmpAssignTo;
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.status = _tmpStatus;
                final Date _tmpCreatedDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DbUtils.toDate(_tmp);
                _result.issueCreatedDate = _tmpCreatedDate;
                final Date _tmpFixByDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFixByDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfFixByDate);
                }
                _tmpFixByDate = DbUtils.toDate(_tmp_1);
                _result.fixByDate = _tmpFixByDate;
                final String _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _tmpPriority = null;
                } else {
                    _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                }
                _result.priority = _tmpPriority;
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                _result.tag = _tmpTag;
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.description = _tmpDescription;
                final long _tmpLatitude;
                _tmpLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                _result.latitude = _tmpLatitude;
                final long _tmpLongitude;
                _tmpLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                _result.longitude = _tmpLongitude;
                final int _tmpOrderBy;
                _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                _result.orderBy = _tmpOrderBy;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                final Date _tmpCreatedDateValue;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedDateValue)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateValue);
                }
                _tmpCreatedDateValue = DbUtils.toDate(_tmp_2);
                _result.createdDate = _tmpCreatedDateValue;
                final Date _tmpUpdatedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DbUtils.toDate(_tmp_3);
                _result.updatedDate = _tmpUpdatedDate;
                final boolean _tmpDeleted;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = BooleanConverter.toBoolean(_tmp_4);
                _result.deleted = _tmpDeleted;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateOrder(final long id, final long orderBy, final Date date) {
        database.assertNotSuspendingTransaction();
        // Binding happens after acquire, so the values land on the one shared statement. They are
        // cleared for reuse only when release is called in the finally block.
        final SqliteStatement _stmt = updateOrderStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderBy);
        _argIndex = 2;
        final Long _tmp = DbUtils.toLong(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // The thread assertion comes after binding but before the transaction, so the update is
        // rejected on the main thread without ever running.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction and on both the normal and the
            // exception path. Skipping this would leave the shared statement checked out for the
            // next updateOrder call.
            updateOrderStatement.release(_stmt);
        }
    }

    /**
     * Fills the lists already stored in _map with the IssueComment rows whose issue_id matches a
     * key. It returns nothing; callers see the results through the list objects they put in the
     * map. An empty map returns at once, so no `IN ()` query is built.
     */
    public final void loadComments(final LongSparseMap<ArrayList<IssueComment>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // split large key sets into batches of at most 999 bound arguments
        if (_map.size() > 999) {
            // Large maps are cut into chunks of 999 keys, and each chunk is passed back into this
            // method, where it takes the single-query path. For example, 2100 keys give chunks of
            // 999, 999 and 102: the counter triggers a call at 999 twice, and the remaining 102
            // are sent after the loop.
            LongSparseMap<ArrayList<IssueComment>> _tmpInnerMap = new LongSparseMap<ArrayList<IssueComment>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk map holds the same list objects as _map, so comments added during the
                // nested call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadComments(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseMap<ArrayList<IssueComment>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial chunk. When the key count is an exact multiple of 999 the
            // counter is already 0, and no empty chunk is queried.
            if (_tmpIndex > 0) {
                loadComments(_tmpInnerMap);
            }
            // Returning here keeps the full map from also going through the single-query path
            // below. That path would need more than 999 bound arguments.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The fixed column order in this SELECT is what makes the hard-coded indices 0 to 6 below
        // correct. The query does not filter on Is_deleted, so soft-deleted comments are loaded as
        // well, with deleted set to true.
        _stringBuilder.append("SELECT `issue_id`,`comment`,`comments_date`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `IssueComment` WHERE `issue_id` IN (");
        final int _inputSize = _map.size();
        DbUtils.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per key, each bound at indices 1 upward in the map's key order.
        final int _argCount = 0 + _inputSize;
        final QueryStatement _stmt = QueryStatement.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DbUtils.query(database, _stmt, false, null);
        try {
            // The key column is located by name. If it is missing from the result, the method
            // returns and leaves every list as it was.
            final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "issue_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The remaining columns use fixed positions that match the SELECT list above instead
            // of name lookups. Reordering that list means updating these numbers.
            final int _cursorIndexOfIssueId = 0;
            final int _cursorIndexOfComment = 1;
            final int _cursorIndexOfCommentDate = 2;
            final int _cursorIndexOfId = 3;
            final int _cursorIndexOfCreatedDate = 4;
            final int _cursorIndexOfUpdatedDate = 5;
            final int _cursorIndexOfDeleted = 6;
            while (_cursor.moveToNext()) {
                // Rows with a NULL issue_id, or an issue_id that is not a key in this map, are
                // skipped. Only lists that are present in the map receive comments.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssueComment> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final IssueComment _item_1;
                        _item_1 = new IssueComment();
                        final long _tmpIssueId;
                        // issueId is a primitive long and is read without a null check. Rows that
                        // reach this point already passed the non-null check on the same column.
                        _tmpIssueId = _cursor.getLong(_cursorIndexOfIssueId);
                        _item_1.issueId = _tmpIssueId;
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item_1.comment = _tmpComment;
                        final Date _tmpCommentDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCommentDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
                        }
                        _tmpCommentDate = DbUtils.toDate(_tmp);
                        _item_1.commentDate = _tmpCommentDate;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.id = _tmpId;
                        final Date _tmpCreatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = DbUtils.toDate(_tmp_1);
                        _item_1.createdDate = _tmpCreatedDate;
                        final Date _tmpUpdatedDate;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = DbUtils.toDate(_tmp_2);
                        _item_1.updatedDate = _tmpUpdatedDate;
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = BooleanConverter.toBoolean(_tmp_3);
                        _item_1.deleted = _tmpDeleted;
                        // Comments are appended in the order the cursor returns them. The SQL has
                        // no ORDER BY, so that order is not guaranteed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed whether the loop finishes, returns early because issue_id is
            // missing, or throws.
            _cursor.close();
        }
    }

    /**
     * Works exactly like loadComments but for IssueMedia rows, producing IssuePhoto objects.
     * getIssuesWithDetails calls it first with the photo map built in its first pass. An empty map
     * returns without querying.
     */
    public final void loadMedia(final LongSparseMap<ArrayList<IssuePhoto>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // split large key sets into batches of at most 999 bound arguments
        if (_map.size() > 999) {
            // The same 999-key chunking as loadComments. For example, 1000 keys give one chunk of
            // 999 sent inside the loop and a final chunk of 1 sent after it.
            LongSparseMap<ArrayList<IssuePhoto>> _tmpInnerMap = new LongSparseMap<ArrayList<IssuePhoto>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk maps share the caller's list objects, so media added in the nested call
                // reach the lists that will be attached to each ProjectEntry.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMedia(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseMap<ArrayList<IssuePhoto>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadMedia(_tmpInnerMap);
            }
            // Stops the full map from also going through the single-query path, which is meant for
            // at most 999 keys.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Column positions 0 to 9 in this SELECT are relied on by the fixed indices below. No
        // Is_deleted filter is applied, so soft-deleted media are returned with deleted set to
        // true.
        _stringBuilder.append("SELECT `issue_id`,`media_type`,`media_name`,`latitude`,`longitude`,`media_original_created_date`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `IssueMedia` WHERE `issue_id` IN (");
        final int _inputSize = _map.size();
        DbUtils.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, and the loop below binds them in the map's
        // key order.
        final int _argCount = 0 + _inputSize;
        final QueryStatement _stmt = QueryStatement.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DbUtils.query(database, _stmt, false, null);
        try {
            // A missing issue_id column ends the method quietly, leaving all lists empty.
            final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "issue_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These indices mirror the SELECT list above, from issue_id at 0 to Is_deleted at 9.
            final int _cursorIndexOfIssueId = 0;
            final int _cursorIndexOfMediaType = 1;
            final int _cursorIndexOfMediaName = 2;
            final int _cursorIndexOfLatitude = 3;
            final int _cursorIndexOfLongitude = 4;
            final int _cursorIndexOfOriginalCreatedDate = 5;
            final int _cursorIndexOfId = 6;
            final int _cursorIndexOfCreatedDate = 7;
            final int _cursorIndexOfUpdatedDate = 8;
            final int _cursorIndexOfDeleted = 9;
            while (_cursor.moveToNext()) {
                // Only rows whose issue_id is non-NULL and is a key in this map produce an
                // IssuePhoto. All others are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssuePhoto> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final IssuePhoto _item_1;
                        _item_1 = new IssuePhoto();
                        final long _tmpIssueId;
                        _tmpIssueId = _cursor.getLong(_cursorIndexOfIssueId);
                        _item_1.issueId = _tmpIssueId;
                        final String _tmpMediaType;
                        if (_cursor.isNull(_cursorIndexOfMediaType)) {
                            _tmpMediaType = null;
                        } else {
                            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                        }
                        _item_1.mediaType = _tmpMediaType;
                        final String _tmpMediaName;
                        if (_cursor.isNull(_cursorIndexOfMediaName)) {
                            _tmpMediaName = null;
                        } else {
                            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
                        }
                        _item_1.mediaName = _tmpMediaName;
                        // The media latitude and longitude are read into primitive fields with
                        // getLong and no null check.
                        final long _tmpLatitude;
                        _tmpLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                        _item_1.latitude = _tmpLatitude;
                        final long _tmpLongitude;
                        _tmpLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                        _item_1.longitude = _tmpLongitude;
                        final Date _tmpOriginalCreatedDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfOriginalCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfOriginalCreatedDate);
                        }
                        // The original creation date is stored as a long and converted back with
                        // DbUtils.toDate, so a NULL column becomes a null Date.
                        _tmpOriginalCreatedDate = DbUtils.toDate(_tmp);
                        _item_1.originalCreatedDate = _tmpOriginalCreatedDate;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.id = _tmpId;
                        final Date _tmpCreatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = DbUtils.toDate(_tmp_1);
                        _item_1.createdDate = _tmpCreatedDate;
                        final Date _tmpUpdatedDate;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = DbUtils.toDate(_tmp_2);
                        _item_1.updatedDate = _tmpUpdatedDate;
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = BooleanConverter.toBoolean(_tmp_3);
                        _item_1.deleted = _tmpDeleted;
                        // Each photo is appended to the shared list for its issue in cursor order.
                        // The SQL has no ORDER BY, so callers should not rely on any particular
                        // order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closing in finally covers the early return and any exception, so no cursor stays
            // open when loadMedia exits.
            _cursor.close();
        }
    }
}
