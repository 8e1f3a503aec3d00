/*
 * Stores, reads and soft-deletes project locations in a SQLite table through a database wrapper,
 * converting between rows and ProjectLocation objects. Writes go through statement adapters built
 * once in the constructor, whose bind methods fill positional parameters in the same column order
 * their SQL lists. upsert chains the ignoring insert with the full-row update inside one outer
 * transaction. Reads run a query, walk the cursor, copy each column into a new object and, in a
 * finally block, close the cursor and release any statement they acquired themselves. Every method
 * that runs SQL, apart from upsert, first asserts it is off the main thread, and each write also
 * asserts no suspending transaction is open before beginning its own.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Data access for the ProjectLocation table, mapping each row to a ProjectLocation. Deletion is soft:
 * the fixed reads return only rows with Is_deleted = 0.
 */
public final class LocationDao extends BaseDao {
   /**
    * Database wrapper shared by every method here for thread checks, transactions, statement
    * compilation and queries.
    */
   public final AppDatabase2 database;

   /**
    * Adapter behind insertAndReturnId; its OR IGNORE clause leaves a conflicting existing row
    * untouched instead of failing, which upsert depends on.
    */
   public final InsertionAdapter insertAdapter;

   /**
    * Adapter behind update; it rewrites every column of the row whose id equals the entity's id,
    * so the entity must carry its id or nothing matches.
    */
   public final InsertionAdapter updateAdapter;

   /**
    * Statement for updateOrderAndDate that touches only order_by and updated_date; it is acquired
    * and released around each call.
    */
   public final SharedSQLiteStatement updateOrderStatement;

   public LocationDao(AppDatabase2 database) {
      this.database = database;
      this.insertAdapter = new InsertionAdapter(database, 1) {
         @Override
         public void bind(SqliteStatement statement, Object value) {
            // Parameter positions 1 to 9 follow the column list in createQuery; changing one
            // without the other shifts values into the wrong columns.
            ProjectLocation entity = (ProjectLocation) value;
            // projectId, parentId and orderBy are bound as plain numbers with no null case, while
            // name, branch, id and the two dates may be written as NULL.
            statement.bindLong(1, entity.projectId);
            if (entity.getLocationName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getLocationName());
            }

            if (entity.locationBranch == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.locationBranch);
            }

            statement.bindLong(4, entity.parentId);
            statement.bindLong(5, entity.orderBy);
            if (entity.id == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, entity.id);
            }

            // Dates pass through DbUtils.dateToTimestamp; a null result is stored as NULL rather
            // than a number.
            Long createdTimestamp = DbUtils.dateToTimestamp(entity.createdDate);
            if (createdTimestamp == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, createdTimestamp);
            }

            Long updatedTimestamp = DbUtils.dateToTimestamp(entity.updatedDate);
            if (updatedTimestamp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, updatedTimestamp);
            }

            // The flag is stored as 1 or 0, the values the soft-delete queries set and test.
            statement.bindLong(9, entity.isDeleted ? 1 : 0);
         }

         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `ProjectLocation` (`project_id`,`location_name`,`location_branch`,`parent_id`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      // The replace and delete adapters are built but not kept.
      new InsertionAdapter(database, 1) {
         @Override
         public void bind(SqliteStatement statement, Object value) {
            ProjectLocation entity = (ProjectLocation) value;
            statement.bindLong(1, entity.projectId);
            if (entity.getLocationName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getLocationName());
            }

            if (entity.locationBranch == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.locationBranch);
            }

            statement.bindLong(4, entity.parentId);
            statement.bindLong(5, entity.orderBy);
            if (entity.id == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, entity.id);
            }

            Long createdTimestamp = DbUtils.dateToTimestamp(entity.createdDate);
            if (createdTimestamp == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, createdTimestamp);
            }

            Long updatedTimestamp = DbUtils.dateToTimestamp(entity.updatedDate);
            if (updatedTimestamp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, updatedTimestamp);
            }

            statement.bindLong(9, entity.isDeleted ? 1 : 0);
         }

         @Override
         public String createQuery() {
            // Same nine columns in the same order as the insert adapter, differing only in that a
            // conflicting row is replaced.
            return "INSERT OR REPLACE INTO `ProjectLocation` (`project_id`,`location_name`,`location_branch`,`parent_id`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      new InsertionAdapter(database, 0) {
         @Override
         public void bind(SqliteStatement statement, Object value) {
            // Binds only the id, the single parameter of its DELETE.
            ProjectLocation entity = (ProjectLocation) value;
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }

         }

         @Override
         public String createQuery() {
            return "DELETE FROM `ProjectLocation` WHERE `id` = ?";
         }
      };
      this.updateAdapter = new InsertionAdapter(database, 0) {
         @Override
         public void bind(SqliteStatement statement, Object value) {
            ProjectLocation entity = (ProjectLocation) value;
            statement.bindLong(1, entity.projectId);
            if (entity.getLocationName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getLocationName());
            }

            if (entity.locationBranch == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.locationBranch);
            }

            statement.bindLong(4, entity.parentId);
            statement.bindLong(5, entity.orderBy);
            if (entity.id == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, entity.id);
            }

            Long createdTimestamp = DbUtils.dateToTimestamp(entity.createdDate);
            if (createdTimestamp == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, createdTimestamp);
            }

            Long updatedTimestamp = DbUtils.dateToTimestamp(entity.updatedDate);
            if (updatedTimestamp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, updatedTimestamp);
            }

            statement.bindLong(9, entity.isDeleted ? 1 : 0);
            // Position 10 is the WHERE id, so id is bound twice: once as the new value at 6 and
            // once to find the row. With equal values the key is unchanged; a null id binds NULL
            // here, and id = NULL matches no row.
            if (entity.id == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, entity.id);
            }

         }

         @Override
         public String createQuery() {
            // With OR REPLACE, if the new values clash with another row's unique constraint,
            // SQLite deletes that other row rather than failing the update.
            return "UPDATE OR REPLACE `ProjectLocation` SET `project_id` = ?,`location_name` = ?,`location_branch` = ?,`parent_id` = ?,`order_by` = ?,`id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ? WHERE `id` = ?";
         }
      };
      this.updateOrderStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Parameters are 1 the new order, 2 the updated timestamp and 3 the row id;
            // updateOrderAndDate binds them in that order.
            return "UPDATE ProjectLocation set order_by = ? , updated_date = ? where id = ?";
         }
      };
   }

   /**
    * Runs the ignoring insert in its own transaction and returns the adapter's row id. Success is
    * marked only after insert returns, so an exception skips it and the finally block ends the
    * transaction without committing.
    */
   @Override
   public long insertAndReturnId(Object object) {
      ProjectLocation entity = (ProjectLocation) object;
      this.database.assertNotMainThread();
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long rowId;
      try {
         rowId = this.insertAdapter.insert(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return rowId;
   }

   /**
    * Writes all columns of the entity over the row with its id, committing only when handle
    * returns without throwing.
    */
   @Override
   public void update(Object object) {
      ProjectLocation entity = (ProjectLocation) object;
      this.database.assertNotMainThread();
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Tries the insert first and falls back to the full update. Both inner calls open their own
    * transactions nested in this one, whose success is marked only after both have returned. The
    * main-thread check happens in the inner calls.
    */
   @Override
   public long upsert(Object object) {
      ProjectLocation entity = (ProjectLocation) object;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long rowId;
      try {
         rowId = insertAndReturnId(entity);
         // The insert is ignored when the row already exists, so update it instead.
         if (rowId == -1L) {
            update(entity);
         }

         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      // In the update case this is -1, not the existing row's id.
      return rowId;
   }

   /**
    * Soft-deletes by setting Is_deleted to 1 and stamping updated_date on every row whose id is in
    * the list; rows stay in the table but drop out of the filtered reads. The SQL is built per
    * call because the IN list needs one placeholder per id. Example: ids [4, 7] give two
    * placeholders, with the date bound at 1, 4 at 2 and 7 at 3.
    */
   @Override
   public void markDeleted(List<Long> ids, Date date) {
      this.database.assertNotMainThread();
      StringBuilder sb = new StringBuilder();
      sb.append("UPDATE ProjectLocation set Is_deleted = 1, updated_date = ");
      sb.append("?");
      sb.append(" where id in (");
      DbUtils.appendPlaceholders(sb, ids.size());
      sb.append(")");
      String _sql = sb.toString();
      SqliteStatement _stmt = this.database.compileStatement(_sql);
      Long timestamp = DbUtils.dateToTimestamp(date);
      if (timestamp == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindLong(1, timestamp);
      }

      // Ids start at position 2 because position 1 holds the timestamp.
      int _argIndex = 2;
      Iterator<Long> iterator = ids.iterator();

      while (iterator.hasNext()) {
         Long _item = iterator.next();
         // A null id binds NULL, which matches no row inside an IN list.
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindLong(_argIndex, _item);
         }

         ++_argIndex;
      }

      // The statement is compiled and bound before the transaction begins; only its execution runs
      // inside it.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Returns the live locations of one project in whatever order SQLite yields them, since the
    * query has no ORDER BY; an empty list, not null, when none match.
    */
   @Override
   public List<ProjectLocation> getLocationsByProject(long projectId) {
      QueryStatement _statement = QueryStatement.acquire("SELECT * from ProjectLocation WHERE Is_deleted = 0 AND project_id = ?", 1);
      _statement.bindLong(1, projectId);
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, _statement, false, null);

      ArrayList<ProjectLocation> locations;
      try {
         // The OrThrow lookups require SELECT * to supply all nine columns, so a missing column
         // fails here instead of leaving a field at its default.
         int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
         int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
         int _cursorIndexOfLocationBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "location_branch");
         int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
         int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
         int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
         int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
         // Capacity is the row count, so the list does not grow while filling.
         ArrayList<ProjectLocation> _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            ProjectLocation item = new ProjectLocation();
            item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
            item.locationName = _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName);
            item.locationBranch = _cursor.isNull(_cursorIndexOfLocationBranch) ? null : _cursor.getString(_cursorIndexOfLocationBranch);
            item.parentId = _cursor.getLong(_cursorIndexOfParentId);
            item.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            item.createdDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
            item.updatedDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate));
            // The WHERE filter means every row read here has Is_deleted 0.
            item.isDeleted = BooleanConverter.toBoolean(_cursor.getInt(_cursorIndexOfIsDeleted));
            _result.add(item);
         }

         locations = _result;
      } finally {
         // Closing and releasing in finally frees both even when a column lookup or read throws.
         _cursor.close();
         _statement.release();
      }

      return locations;
   }

   /**
    * Returns the highest order_by among live rows with this parent in this project, or null when
    * there are none, because MAX over no rows yields one row holding NULL. projectId is bound
    * first to match the SQL, although the parameters list parentId first.
    */
   @Override
   public Long getMaxOrderBy(long parentId, long projectId) {
      // The lowercase is_deleted still matches the Is_deleted column because SQLite compares
      // column names case-insensitively.
      QueryStatement _statement = QueryStatement.acquire("SELECT MAX(order_by) FROM ProjectLocation where project_id =? AND parent_id =? AND is_deleted=0", 2);
      _statement.bindLong(1, projectId);
      _statement.bindLong(2, parentId);
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, _statement, false, null);

      Long maxOrderBy;
      try {
         Long _result;
         if (_cursor.moveToFirst()) {
            if (!_cursor.isNull(0)) {
               _result = _cursor.getLong(0);
               // Returning from inside try still runs the finally block, so the cursor is closed
               // and the statement released on this path too.
               return _result;
            }
         }
         maxOrderBy = null;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return maxOrderBy;
   }

   /**
    * Looks up a live location by exact name within a project and returns the first match or null.
    * A null name binds NULL, and location_name = NULL is never true in SQL, so that case returns
    * null. If several live rows share the name, only the first the cursor returns is used.
    */
   @Override
   public ProjectLocation getLocationByName(long projectId, String locationName) {
      QueryStatement _statement = QueryStatement.acquire("SELECT * from ProjectLocation WHERE Is_deleted = 0 AND location_name = ? AND project_id = ?", 2);
      if (locationName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, locationName);
      }

      _statement.bindLong(2, projectId);
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, _statement, false, null);

      ProjectLocation location;
      try {
         int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
         int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
         int _cursorIndexOfLocationBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "location_branch");
         int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
         int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
         int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
         int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
         ProjectLocation _result = null;
         if (_cursor.moveToFirst()) {
            _result = new ProjectLocation();
            _result.projectId = _cursor.getLong(_cursorIndexOfProjectId);
            _result.locationName = _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName);
            _result.locationBranch = _cursor.isNull(_cursorIndexOfLocationBranch) ? null : _cursor.getString(_cursorIndexOfLocationBranch);
            _result.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _result.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            _result.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            _result.createdDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
            _result.updatedDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate));
            _result.isDeleted = BooleanConverter.toBoolean(_cursor.getInt(_cursorIndexOfIsDeleted));
         }

         location = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return location;
   }

   /**
    * Returns the live row with this id in this project, or null when it is missing, belongs to
    * another project or is soft-deleted.
    */
   @Override
   public ProjectLocation getLocationById(long projectId, long locationId) {
      QueryStatement _statement = QueryStatement.acquire("SELECT * from ProjectLocation WHERE Is_deleted = 0 AND project_id = ? AND id =?", 2);
      _statement.bindLong(1, projectId);
      _statement.bindLong(2, locationId);
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, _statement, false, null);

      ProjectLocation location;
      try {
         int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
         int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
         int _cursorIndexOfLocationBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "location_branch");
         int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
         int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
         int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
         int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
         ProjectLocation _result = null;
         if (_cursor.moveToFirst()) {
            _result = new ProjectLocation();
            _result.projectId = _cursor.getLong(_cursorIndexOfProjectId);
            _result.locationName = _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName);
            _result.locationBranch = _cursor.isNull(_cursorIndexOfLocationBranch) ? null : _cursor.getString(_cursorIndexOfLocationBranch);
            _result.parentId = _cursor.getLong(_cursorIndexOfParentId);
            _result.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            _result.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            _result.createdDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
            _result.updatedDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate));
            _result.isDeleted = BooleanConverter.toBoolean(_cursor.getInt(_cursorIndexOfIsDeleted));
         }

         location = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return location;
   }

   /**
    * Runs a caller-built query and maps each row with readRow, which tolerates absent columns, so
    * the query may select any subset of the location columns. Only the cursor is closed here; the
    * query object is not released.
    */
   @Override
   public List<ProjectLocation> getLocations(SupportSQLiteQuery query) {
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, query, false, null);

      List<ProjectLocation> data;
      try {
         data = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            data.add(readRow(_cursor));
         }
      } finally {
         _cursor.close();
      }

      return data;
   }

   /**
    * Maps each row of a caller-built query to an IssueItem holding locationCount, issueCount and
    * the location fields found. getColumnIndex is used instead of the OrThrow form so any column
    * may be absent: -1 marks it and the matching field keeps its default. Example: a row with
    * counts 3 and 5 and every location column NULL gives an IssueItem with locationCount 3,
    * issueCount 5 and location null.
    */
   @Override
   public List<IssueItem> getLocationCounts(SupportSQLiteQuery query) {
      this.database.assertNotMainThread();
      Cursor _cursor = DbUtils.query(this.database, query, false, null);

      List<IssueItem> locationCounts;
      try {
         int _cursorIndexOfLocationCount = CursorUtil.getColumnIndex(_cursor, "locationCount");
         int _cursorIndexOfIssueCount = CursorUtil.getColumnIndex(_cursor, "issueCount");
         int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
         int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "location_name");
         int _cursorIndexOfLocationBranch = CursorUtil.getColumnIndex(_cursor, "location_branch");
         int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
         int _cursorIndexOfOrderBy = CursorUtil.getColumnIndex(_cursor, "order_by");
         int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
         int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
         int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "Is_deleted");
         locationCounts = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            // Stays null when the check below finds no location value, so callers see a null
            // location rather than an empty object.
            ProjectLocation item = null;
            // The location is only built when at least one of its columns holds a value.
            if (_cursorIndexOfProjectId != -1 && !_cursor.isNull(_cursorIndexOfProjectId) || _cursorIndexOfLocationName != -1 && !_cursor.isNull(_cursorIndexOfLocationName) || _cursorIndexOfLocationBranch != -1 && !_cursor.isNull(_cursorIndexOfLocationBranch) || _cursorIndexOfParentId != -1 && !_cursor.isNull(_cursorIndexOfParentId) || _cursorIndexOfOrderBy != -1 && !_cursor.isNull(_cursorIndexOfOrderBy) || _cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfCreatedDate != -1 && !_cursor.isNull(_cursorIndexOfCreatedDate) || _cursorIndexOfUpdatedDate != -1 && !_cursor.isNull(_cursorIndexOfUpdatedDate) || _cursorIndexOfIsDeleted != -1 && !_cursor.isNull(_cursorIndexOfIsDeleted)) {
               item = new ProjectLocation();
               if (_cursorIndexOfProjectId != -1) {
                  item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
               }

               if (_cursorIndexOfLocationName != -1) {
                  item.locationName = _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName);
               }

               if (_cursorIndexOfLocationBranch != -1) {
                  item.locationBranch = _cursor.isNull(_cursorIndexOfLocationBranch) ? null : _cursor.getString(_cursorIndexOfLocationBranch);
               }

               if (_cursorIndexOfParentId != -1) {
                  item.parentId = _cursor.getLong(_cursorIndexOfParentId);
               }

               if (_cursorIndexOfOrderBy != -1) {
                  item.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
               }

               if (_cursorIndexOfId != -1) {
                  item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
               }

               if (_cursorIndexOfCreatedDate != -1) {
                  item.createdDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
               }

               if (_cursorIndexOfUpdatedDate != -1) {
                  item.updatedDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate));
               }

               if (_cursorIndexOfIsDeleted != -1) {
                  item.isDeleted = BooleanConverter.toBoolean(_cursor.getInt(_cursorIndexOfIsDeleted));
               }
            }

            // The counts are read for every row, whether or not a location was built.
            IssueItem item1 = new IssueItem();
            if (_cursorIndexOfLocationCount != -1) {
               item1.locationCount = _cursor.getInt(_cursorIndexOfLocationCount);
            }

            if (_cursorIndexOfIssueCount != -1) {
               item1.issueCount = _cursor.getInt(_cursorIndexOfIssueCount);
            }

            item1.location = item;
            locationCounts.add(item1);
         }
      } finally {
         _cursor.close();
      }
      return locationCounts;
   }

   /**
    * Changes only the order and updated date of one row by id, leaving every other column as it
    * is. The statement has no Is_deleted condition, so soft-deleted rows are updated too; a null
    * date is stored as NULL.
    */
   @Override
   public void updateOrderAndDate(long id, long orderBy, Date updatedDate) {
      this.database.assertNotMainThread();

      SqliteStatement _stmt = this.updateOrderStatement.acquire();

      _stmt.bindLong(1, orderBy);

      Long timestamp = DbUtils.dateToTimestamp(updatedDate);
      if (timestamp == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindLong(2, timestamp);
      }

      _stmt.bindLong(3, id);

      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();

         this.database.setTransactionSuccessful();

      } finally {
         this.database.endTransaction();

         // Released in finally, after the transaction ends, so the shared statement is handed back
         // even when execution throws.
         this.updateOrderStatement.release(_stmt);

      }
   }

   /**
    * Builds one ProjectLocation from the cursor's current row without moving the cursor, so the
    * caller must position it first. Column indexes are looked up again on every call, so
    * getLocations repeats nine lookups per row. Any column that is absent (-1) leaves that field
    * at the default of a new ProjectLocation.
    */
   public final ProjectLocation readRow(Cursor _cursor) {
      int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
      int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "location_name");
      int _cursorIndexOfLocationBranch = CursorUtil.getColumnIndex(_cursor, "location_branch");
      int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
      int _cursorIndexOfOrderBy = CursorUtil.getColumnIndex(_cursor, "order_by");
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
      int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
      int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "Is_deleted");
      ProjectLocation item = new ProjectLocation();
      if (_cursorIndexOfProjectId != -1) {
         item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
      }

      if (_cursorIndexOfLocationName != -1) {
         // Text columns and the id keep a stored NULL as null, while the numeric fields above take
         // whatever the cursor returns.
         item.locationName = _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName);
      }

      if (_cursorIndexOfLocationBranch != -1) {
         item.locationBranch = _cursor.isNull(_cursorIndexOfLocationBranch) ? null : _cursor.getString(_cursorIndexOfLocationBranch);
      }

      if (_cursorIndexOfParentId != -1) {
         item.parentId = _cursor.getLong(_cursorIndexOfParentId);
      }

      if (_cursorIndexOfOrderBy != -1) {
         item.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
      }

      if (_cursorIndexOfId != -1) {
         item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      }

      if (_cursorIndexOfCreatedDate != -1) {
         // Dates come back through DbUtils.timestampToDate, the reverse of the conversion the
         // adapters apply when writing.
         item.createdDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
      }

      if (_cursorIndexOfUpdatedDate != -1) {
         item.updatedDate = DbUtils.timestampToDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getLong(_cursorIndexOfUpdatedDate));
      }

      if (_cursorIndexOfIsDeleted != -1) {
         item.isDeleted = BooleanConverter.toBoolean(_cursor.getInt(_cursorIndexOfIsDeleted));
      }

      return item;
   }

}
