/*
 * Sets up the app's SQLite schema and hands out its data access objects. createOpenHelper builds a
 * callback with two jobs. Its onCreate runs the CREATE TABLE and CREATE INDEX statements for 13
 * tables plus a one-row master table. Its validateMigration rebuilds the same 13 layouts as
 * TableInfo objects and compares each with what TableInfo.read finds in the database, stopping at
 * the first table that differs. createInvalidationTracker registers those 13 table names, and each
 * of the fifteen accessor methods creates its DAO on first call under a lock on this object, then
 * caches it in a volatile field so later calls return the same instance.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.data.local.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AuditDao;
import unnamed.AuditDaoImpl;
import unnamed.BaseDao;
import unnamed.BaseDao2;
import unnamed.CommonAssignToDao;
import unnamed.CommonAssignToDaoImpl;
import unnamed.CommonStatusDao;
import unnamed.CommonStatusDaoImpl;
import unnamed.CommonTagDao;
import unnamed.CommonTitleDao;
import unnamed.CommonTitleDaoImpl;
import unnamed.CommonDescriptionDao;
import unnamed.CommonDescriptionDaoImpl;
import unnamed.CommonPriorityDao;
import unnamed.CommonPriorityDaoImpl;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker2;
import unnamed.NotificationHelper;
import unnamed.IssueDao;
import unnamed.IssueMediaDao;
import unnamed.IssueMediaDao2;
import unnamed.IssueMediaDaoImpl;
import unnamed.Migration;
import unnamed.ProjectDao;
import unnamed.ProjectDao2;
import unnamed.ProjectDaoImpl;
import unnamed.ProjectIssueDao;
import unnamed.ProjectIssueDaoImpl;
import unnamed.ProjectLocationDao;
import unnamed.ProjectLocationDaoImpl;
import unnamed.ReportDao;
import unnamed.ReportDaoImpl;
import unnamed.RoomOpenHelperDelegate;
import unnamed.LocationDao;
import unnamed.SupportSqliteDatabase;
import unnamed.SupportSqliteOpenHelper;
import unnamed.TableInfo;

/**
 * The 13 tables are described three times: as SQL text in onCreate, as expected layouts in
 * validateMigration, and as a name list in createInvalidationTracker. None is derived from the
 * others, so a schema change has to be made in all three places. Within this class, each of the 15
 * volatile DAO fields below is written only inside a synchronized(this) block and only while it is
 * still null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached by projectDao() and null until its first call. Being volatile lets the unlocked
  // fast-path read see a fully constructed ProjectDaoImpl once another thread has stored it.
  public volatile ProjectDao _projectDao;

  // Cached by reportDao(), which stores a ProjectIssueDaoImpl here on first use.
  public volatile ProjectIssueDao _projectIssueDao;

  // Holds the LocationDao that settingsDao() creates, typed as BaseDao.
  public volatile BaseDao _settingsDao;

  // Cached by photoDao(), which stores a ReportDaoImpl here on first use.
  public volatile ReportDao _reportDao;

  // Cached by drawingDao(), which stores a CommonAssignToDaoImpl here on first use.
  public volatile CommonAssignToDao _locationDao;

  // Cached by signatureDao(), which stores a CommonDescriptionDaoImpl here on first use.
  public volatile CommonDescriptionDao _tagDao;

  // Cached by logoDao(), which stores a CommonPriorityDaoImpl here on first use.
  public volatile CommonPriorityDao _personDao;

  // Cached by noteDao(), which stores a CommonStatusDaoImpl here on first use.
  public volatile CommonStatusDao _actionDao;

  // Holds the CommonTagDao that userDao() creates, typed as BaseDao2.
  public volatile BaseDao2 _commonTagDao;

  // Cached by commonTitleDao(), which stores a CommonTitleDaoImpl here on first use.
  public volatile CommonTitleDao _commonTitleDao;

  // Cached by tagDao(), which stores a ProjectLocationDaoImpl here on first use.
  public volatile ProjectLocationDao _projectLocationDao;

  // Cached by statusDao(), which stores an IssueMediaDaoImpl here on first use.
  public volatile IssueMediaDao _issueMediaDao;

  // Holds the ProjectDao2 that templateDao() creates.
  public volatile IssueDao _issueDao;

  // Holds the NotificationHelper that locationDao() creates, typed as IssueMediaDao2.
  public volatile IssueMediaDao2 _issueCommentDao;

  // Cached by issueDao(), which stores an AuditDaoImpl here on first use.
  public volatile AuditDao _syncDaoImpl2;

  // Wraps the schema callback in a RoomOpenHelperDelegate together with two fixed hash strings.
  // The first of these strings is the same value onCreate writes into room_master_table. The
  // context, database name and delegate are then handed to the factory carried in the supplied
  // configuration, and whatever helper that factory creates is returned.
  @Override
  public SupportSqliteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1
    final RoomOpenHelperDelegate _openCallback = new RoomOpenHelperDelegate(configuration, new RoomOpenHelperDelegate.Delegate(1) {
      // Builds the whole schema in order: each table is followed by its indexes, and the master
      // table and its single row come last. Every statement uses IF NOT EXISTS, so objects that
      // already exist are skipped rather than failing. An existing table with a different layout
      // is therefore left as it is, and only validateMigration would notice the difference.
      @Override
      public void onCreate(SupportSqliteDatabase db) {
        // Project is the root of the foreign-key tree, since ProjectIssue and ProjectLocation both
        // reference its id. AUTOINCREMENT makes SQLite avoid reusing ids of deleted rows. user_id,
        // active, order_by, project_latitude, project_longitude and Is_deleted are NOT NULL with
        // no default, so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`user_id` INTEGER NOT NULL, `project_title` TEXT, `project_ref` TEXT, `project_start_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_end_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_address` TEXT, `project_photo` TEXT, `project_drawing` TEXT, `client_name` TEXT, `client_company` TEXT, `company_logo` TEXT, `auditor_name` TEXT, `auditor_company` TEXT, `auditor_signature` TEXT, `status` TEXT, `active` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, `project_latitude` INTEGER NOT NULL, `project_longitude` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        // Index names follow the pattern index_<Table>_<column>. validateMigration lists the same
        // names, so renaming an index here means renaming it there too.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Project_id` ON `Project` (`id`)");
        // project_id is nullable, so an issue can exist with no project. Where SQLite enforces
        // foreign keys, a set project_id must match a Project id. Deleting that project deletes
        // the issue (ON DELETE CASCADE), but changing the project's id is not carried over (NO
        // ACTION). location_id defaults to 0 and has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectIssue` (`project_id` INTEGER, `reference_id` TEXT, `location_id` INTEGER DEFAULT 0, `location_title` TEXT, `issue_title` TEXT, `issue_assignto` TEXT, `issue_status` TEXT, `issue_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issues_fix_by_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issue_priority` TEXT, `issue_tag` TEXT, `issue_description` TEXT, `issue_latitude` INTEGER NOT NULL, `issue_longitude` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets lookups of a project's issues, and the cascade delete
        // from Project, find matching rows without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_project_id` ON `ProjectIssue` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_id` ON `ProjectIssue` (`id`)");
        // Unlike ProjectIssue, project_id here is NOT NULL, and both update and delete cascade, so
        // changing a Project id rewrites project_id in its locations. parent_id is a plain NOT
        // NULL integer with no foreign key, so the schema does not tie it to any other row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectLocation` (`project_id` INTEGER NOT NULL, `location_name` TEXT, `location_branch` TEXT, `parent_id` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_project_id` ON `ProjectLocation` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_id` ON `ProjectLocation` (`id`)");
        // Settings is the only table without the created_date, updated_date and Is_deleted
        // columns. It has no foreign keys, just user_id with name and value text, and its id
        // column is declared first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `name` TEXT, `value` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Settings_id` ON `Settings` (`id`)");
        // Every media row must name an issue because issue_id is NOT NULL. Deleting the
        // ProjectIssue removes its media rows, so deleting a Project reaches IssueMedia through
        // two cascades: Project to ProjectIssue to IssueMedia. latitude and longitude are NOT NULL
        // integers with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IssueMedia` (`issue_id` INTEGER NOT NULL, `media_type` TEXT, `media_name` TEXT, `latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `media_original_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueMedia_issue_id` ON `IssueMedia` (`issue_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueMedia_id` ON `IssueMedia` (`id`)");
        // Comments hang off ProjectIssue exactly as media do: issue_id is required, and deleting
        // the issue removes its comments through the cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IssueComment` (`issue_id` INTEGER NOT NULL, `comment` TEXT, `comments_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueComment_issue_id` ON `IssueComment` (`issue_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueComment_id` ON `IssueComment` (`id`)");
        // The Common* tables share one shape: user_id, title, id and the three bookkeeping
        // columns. CommonPriority, CommonStatus and CommonTag add a color column. None of them has
        // a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonAssignTo` (`user_id` INTEGER NOT NULL, `title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonAssignTo_id` ON `CommonAssignTo` (`id`)");
        // Same columns as CommonAssignTo: no color column and no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonDescription` (`user_id` INTEGER NOT NULL, `title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonDescription_id` ON `CommonDescription` (`id`)");
        // Adds a nullable color text column to the shared Common* layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonPriority` (`user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonPriority_id` ON `CommonPriority` (`id`)");
        // Same layout as CommonPriority, including the nullable color column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonStatus` (`user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonStatus_id` ON `CommonStatus` (`id`)");
        // Report has no user_id and no foreign key. Apart from Is_deleted, type is its only NOT
        // NULL column, and fileSize is stored as TEXT rather than a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`name` TEXT, `date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `fileSize` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Report_id` ON `Report` (`id`)");
        // CommonTag is the only table indexed on a column that is neither id nor a foreign-key
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonTag` (`user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        // This index is non-unique, so duplicate titles are allowed; it serves lookups by title.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTag_title` ON `CommonTag` (`title`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTag_id` ON `CommonTag` (`id`)");
        // Same columns as CommonAssignTo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonTitle` (`user_id` INTEGER NOT NULL, `title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTitle_id` ON `CommonTitle` (`id`)");
        // Created after all app tables. It holds one row keyed by id, whose identity_hash equals
        // the first hash string passed to the delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any row that already has id 42 instead of failing on the
        // primary key, so running onCreate again still leaves exactly one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8e3c2445fef5cde74619378a867ba3f')");
      }

      // Compares each expected table layout with the one read from the database.
      @Override
      public RoomOpenHelperDelegate.ValidationResult validateMigration(SupportSqliteDatabase db) {
        // Expected layout of Project, built column by column. Each Column carries the name, the
        // declared type, whether it is NOT NULL, its primary-key position (1 for id, 0 otherwise)
        // and the default text as written in onCreate, quotes included. For example,
        // project_start_date is INTEGER, false, 0, "'CURRENT_TIMESTAMP'". The initial capacity of
        // 23 equals the column count of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(23);
        _columnsProject.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_title", new TableInfo.Column("project_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_ref", new TableInfo.Column("project_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_start_date", new TableInfo.Column("project_start_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_end_date", new TableInfo.Column("project_end_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_address", new TableInfo.Column("project_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_photo", new TableInfo.Column("project_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_drawing", new TableInfo.Column("project_drawing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("client_company", new TableInfo.Column("client_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("auditor_name", new TableInfo.Column("auditor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("auditor_company", new TableInfo.Column("auditor_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("auditor_signature", new TableInfo.Column("auditor_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_latitude", new TableInfo.Column("project_latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("project_longitude", new TableInfo.Column("project_longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has NOT NULL set to false and primary-key position 1, matching the declaration
        // INTEGER PRIMARY KEY AUTOINCREMENT, which has no NOT NULL.
        _columnsProject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Project references no other table, so an empty set states that no foreign key is
        // expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(1);
        // Each Index gives the name, the unique flag (false, matching a plain CREATE INDEX), the
        // column list and one sort order per column.
        _indicesProject.add(new TableInfo.Index("index_Project_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProject = new TableInfo("Project", _columnsProject, _foreignKeysProject, _indicesProject);
        // Reads the table as it actually exists in the database, to compare with the expected
        // description built above.
        final TableInfo _existingProject = TableInfo.read(db, "Project");
        // On the first mismatch the method returns at once, so the tables after this point are not
        // checked. The message names the table and a class name, then prints the expected and
        // found descriptions one after the other.
        if (! _infoProject.equals(_existingProject)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "Project(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblProject).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // 19 entries, one per column of ProjectIssue. location_id's default is the bare text "0",
        // unlike the quoted timestamp defaults.
        final HashMap<String, TableInfo.Column> _columnsProjectIssue = new HashMap<String, TableInfo.Column>(19);
        _columnsProjectIssue.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("reference_id", new TableInfo.Column("reference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("location_title", new TableInfo.Column("location_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_title", new TableInfo.Column("issue_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_assignto", new TableInfo.Column("issue_assignto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_status", new TableInfo.Column("issue_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_created_date", new TableInfo.Column("issue_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issues_fix_by_date", new TableInfo.Column("issues_fix_by_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_priority", new TableInfo.Column("issue_priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_tag", new TableInfo.Column("issue_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_description", new TableInfo.Column("issue_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_latitude", new TableInfo.Column("issue_latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("issue_longitude", new TableInfo.Column("issue_longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectIssue.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectIssue = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then
        // the child and parent columns. Compare ON DELETE CASCADE and ON UPDATE NO ACTION in the
        // ProjectIssue CREATE statement.
        _foreignKeysProjectIssue.add(new TableInfo.ForeignKey("Project", "CASCADE", "NO ACTION", Arrays.asList("project_id"), Arrays.asList("id")));
        // Both indexes from onCreate are expected, on project_id and on id, and neither is unique.
        final HashSet<TableInfo.Index> _indicesProjectIssue = new HashSet<TableInfo.Index>(2);
        _indicesProjectIssue.add(new TableInfo.Index("index_ProjectIssue_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesProjectIssue.add(new TableInfo.Index("index_ProjectIssue_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProjectIssue = new TableInfo("ProjectIssue", _columnsProjectIssue, _foreignKeysProjectIssue, _indicesProjectIssue);
        final TableInfo _existingProjectIssue = TableInfo.read(db, "ProjectIssue");
        if (! _infoProjectIssue.equals(_existingProjectIssue)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "ProjectIssue(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblProjectIssue).\n"
                  + " Expected:\n" + _infoProjectIssue + "\n"
                  + " Found:\n" + _existingProjectIssue);
        }
        // 9 columns. Here project_id and parent_id are NOT NULL (true), matching the CREATE
        // statement, whereas ProjectIssue's project_id is not.
        final HashMap<String, TableInfo.Column> _columnsProjectLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsProjectLocation.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("location_branch", new TableInfo.Column("location_branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectLocation.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectLocation = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in onCreate.
        _foreignKeysProjectLocation.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProjectLocation = new HashSet<TableInfo.Index>(2);
        _indicesProjectLocation.add(new TableInfo.Index("index_ProjectLocation_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesProjectLocation.add(new TableInfo.Index("index_ProjectLocation_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProjectLocation = new TableInfo("ProjectLocation", _columnsProjectLocation, _foreignKeysProjectLocation, _indicesProjectLocation);
        final TableInfo _existingProjectLocation = TableInfo.read(db, "ProjectLocation");
        if (! _infoProjectLocation.equals(_existingProjectLocation)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "ProjectLocation(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblProjectLocation).\n"
                  + " Expected:\n" + _infoProjectLocation + "\n"
                  + " Found:\n" + _existingProjectLocation);
        }
        // Four columns, with id first as in the Settings CREATE statement. The map is keyed by
        // column name and keeps no insertion order.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Settings references no other table, so no foreign key is expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
        _indicesSettings.add(new TableInfo.Index("index_Settings_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "Settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "Settings(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblSetting).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // 10 columns. media_original_created_date carries the same quoted default as the
        // bookkeeping dates.
        final HashMap<String, TableInfo.Column> _columnsIssueMedia = new HashMap<String, TableInfo.Column>(10);
        _columnsIssueMedia.put("issue_id", new TableInfo.Column("issue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("media_name", new TableInfo.Column("media_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("media_original_created_date", new TableInfo.Column("media_original_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueMedia.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIssueMedia = new HashSet<TableInfo.ForeignKey>(1);
        // issue_id refers to ProjectIssue.id, with cascade on delete and no action on update.
        _foreignKeysIssueMedia.add(new TableInfo.ForeignKey("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIssueMedia = new HashSet<TableInfo.Index>(2);
        _indicesIssueMedia.add(new TableInfo.Index("index_IssueMedia_issue_id", false, Arrays.asList("issue_id"), Arrays.asList("ASC")));
        _indicesIssueMedia.add(new TableInfo.Index("index_IssueMedia_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoIssueMedia = new TableInfo("IssueMedia", _columnsIssueMedia, _foreignKeysIssueMedia, _indicesIssueMedia);
        final TableInfo _existingIssueMedia = TableInfo.read(db, "IssueMedia");
        if (! _infoIssueMedia.equals(_existingIssueMedia)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "IssueMedia(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblIssueMedia).\n"
                  + " Expected:\n" + _infoIssueMedia + "\n"
                  + " Found:\n" + _existingIssueMedia);
        }
        // 7 columns. comments_date has the same quoted timestamp default as created_date and
        // updated_date.
        final HashMap<String, TableInfo.Column> _columnsIssueComment = new HashMap<String, TableInfo.Column>(7);
        _columnsIssueComment.put("issue_id", new TableInfo.Column("issue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("comments_date", new TableInfo.Column("comments_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIssueComment.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIssueComment = new HashSet<TableInfo.ForeignKey>(1);
        // Same foreign key as IssueMedia: delete cascades from ProjectIssue, and update takes no
        // action.
        _foreignKeysIssueComment.add(new TableInfo.ForeignKey("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIssueComment = new HashSet<TableInfo.Index>(2);
        _indicesIssueComment.add(new TableInfo.Index("index_IssueComment_issue_id", false, Arrays.asList("issue_id"), Arrays.asList("ASC")));
        _indicesIssueComment.add(new TableInfo.Index("index_IssueComment_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoIssueComment = new TableInfo("IssueComment", _columnsIssueComment, _foreignKeysIssueComment, _indicesIssueComment);
        final TableInfo _existingIssueComment = TableInfo.read(db, "IssueComment");
        if (! _infoIssueComment.equals(_existingIssueComment)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "IssueComment(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblIssueComment).\n"
                  + " Expected:\n" + _infoIssueComment + "\n"
                  + " Found:\n" + _existingIssueComment);
        }
        // 6 columns, the shared Common* layout without color.
        final HashMap<String, TableInfo.Column> _columnsCommonAssignTo = new HashMap<String, TableInfo.Column>(6);
        _columnsCommonAssignTo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonAssignTo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonAssignTo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonAssignTo.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonAssignTo.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonAssignTo.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonAssignTo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonAssignTo = new HashSet<TableInfo.Index>(1);
        _indicesCommonAssignTo.add(new TableInfo.Index("index_CommonAssignTo_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonAssignTo = new TableInfo("CommonAssignTo", _columnsCommonAssignTo, _foreignKeysCommonAssignTo, _indicesCommonAssignTo);
        final TableInfo _existingCommonAssignTo = TableInfo.read(db, "CommonAssignTo");
        if (! _infoCommonAssignTo.equals(_existingCommonAssignTo)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonAssignTo(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonAssignTo).\n"
                  + " Expected:\n" + _infoCommonAssignTo + "\n"
                  + " Found:\n" + _existingCommonAssignTo);
        }
        // 6 columns, identical in shape to CommonAssignTo.
        final HashMap<String, TableInfo.Column> _columnsCommonDescription = new HashMap<String, TableInfo.Column>(6);
        _columnsCommonDescription.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonDescription.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonDescription.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonDescription.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonDescription.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonDescription.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonDescription = new HashSet<TableInfo.Index>(1);
        _indicesCommonDescription.add(new TableInfo.Index("index_CommonDescription_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonDescription = new TableInfo("CommonDescription", _columnsCommonDescription, _foreignKeysCommonDescription, _indicesCommonDescription);
        final TableInfo _existingCommonDescription = TableInfo.read(db, "CommonDescription");
        if (! _infoCommonDescription.equals(_existingCommonDescription)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonDescription(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonDescription).\n"
                  + " Expected:\n" + _infoCommonDescription + "\n"
                  + " Found:\n" + _existingCommonDescription);
        }
        // 7 columns: the shared layout plus a nullable color.
        final HashMap<String, TableInfo.Column> _columnsCommonPriority = new HashMap<String, TableInfo.Column>(7);
        _columnsCommonPriority.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonPriority.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonPriority = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonPriority = new HashSet<TableInfo.Index>(1);
        _indicesCommonPriority.add(new TableInfo.Index("index_CommonPriority_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonPriority = new TableInfo("CommonPriority", _columnsCommonPriority, _foreignKeysCommonPriority, _indicesCommonPriority);
        final TableInfo _existingCommonPriority = TableInfo.read(db, "CommonPriority");
        if (! _infoCommonPriority.equals(_existingCommonPriority)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonPriority(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonPriority).\n"
                  + " Expected:\n" + _infoCommonPriority + "\n"
                  + " Found:\n" + _existingCommonPriority);
        }
        // 7 columns, identical in shape to CommonPriority.
        final HashMap<String, TableInfo.Column> _columnsCommonStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsCommonStatus.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonStatus.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonStatus = new HashSet<TableInfo.Index>(1);
        _indicesCommonStatus.add(new TableInfo.Index("index_CommonStatus_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonStatus = new TableInfo("CommonStatus", _columnsCommonStatus, _foreignKeysCommonStatus, _indicesCommonStatus);
        final TableInfo _existingCommonStatus = TableInfo.read(db, "CommonStatus");
        if (! _infoCommonStatus.equals(_existingCommonStatus)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonStatus(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonStatus).\n"
                  + " Expected:\n" + _infoCommonStatus + "\n"
                  + " Found:\n" + _existingCommonStatus);
        }
        // 9 columns. date carries the quoted timestamp default, and type is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(9);
        _columnsReport.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("date", new TableInfo.Column("date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(1);
        _indicesReport.add(new TableInfo.Index("index_Report_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(db, "Report");
        if (! _infoReport.equals(_existingReport)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "Report(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblReport).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // 7 columns, the shared layout plus color.
        final HashMap<String, TableInfo.Column> _columnsCommonTag = new HashMap<String, TableInfo.Column>(7);
        _columnsCommonTag.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTag.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonTag = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indexes, on title and on id, so the capacity is 2.
        final HashSet<TableInfo.Index> _indicesCommonTag = new HashSet<TableInfo.Index>(2);
        _indicesCommonTag.add(new TableInfo.Index("index_CommonTag_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesCommonTag.add(new TableInfo.Index("index_CommonTag_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonTag = new TableInfo("CommonTag", _columnsCommonTag, _foreignKeysCommonTag, _indicesCommonTag);
        final TableInfo _existingCommonTag = TableInfo.read(db, "CommonTag");
        if (! _infoCommonTag.equals(_existingCommonTag)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonTag(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonTag).\n"
                  + " Expected:\n" + _infoCommonTag + "\n"
                  + " Found:\n" + _existingCommonTag);
        }
        // 6 columns, the shared Common* layout without color.
        final HashMap<String, TableInfo.Column> _columnsCommonTitle = new HashMap<String, TableInfo.Column>(6);
        _columnsCommonTitle.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTitle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTitle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTitle.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTitle.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonTitle.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonTitle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonTitle = new HashSet<TableInfo.Index>(1);
        _indicesCommonTitle.add(new TableInfo.Index("index_CommonTitle_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCommonTitle = new TableInfo("CommonTitle", _columnsCommonTitle, _foreignKeysCommonTitle, _indicesCommonTitle);
        final TableInfo _existingCommonTitle = TableInfo.read(db, "CommonTitle");
        if (! _infoCommonTitle.equals(_existingCommonTitle)) {
          return new RoomOpenHelperDelegate.ValidationResult(false, "CommonTitle(com.talravik.snaglist.punchlist.sitereportexpert.data.model.db.TblCommonTitle).\n"
                  + " Expected:\n" + _infoCommonTitle + "\n"
                  + " Found:\n" + _existingCommonTitle);
        }
        // Reached only when all 13 tables matched, and no message is attached to success.
        return new RoomOpenHelperDelegate.ValidationResult(true, null);
      }
    }, "e8e3c2445fef5cde74619378a867ba3f", "13f495c547427ca09fd7bd3b009fb128");
    // Bundles the context and database name from the supplied configuration with the delegate. The
    // delegate is the route by which onCreate and validateMigration above get called.
    final SupportSqliteOpenHelper.Configuration _sqliteConfig = new SupportSqliteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    // The concrete helper type is decided by the factory carried in the configuration, not by this
    // class.
    final SupportSqliteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker over the 13 app tables by name, in the same order onCreate creates them.
  // room_master_table is not listed. The shadow-table and view maps are empty because the schema
  // declares no virtual tables and no views.
  @Override
  public InvalidationTracker2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker2(this, _shadowTablesMap, _viewTables, "Project","ProjectIssue","ProjectLocation","Settings","IssueMedia","IssueComment","CommonAssignTo","CommonDescription","CommonPriority","CommonStatus","Report","CommonTag","CommonTitle");
  }

  // The keys are the DAO types returned by the 15 accessors below, for example BaseDao for
  // settingsDao() and BaseDao2 for userDao(). The implementation classes do not appear.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO type maps to an empty list, so none of them requires a type converter. The map
    // holds 15 entries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProjectDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProjectIssueDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommonAssignToDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommonDescriptionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommonPriorityDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommonStatusDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao2.class, Collections.emptyList());
    _typeConvertersMap.put(CommonTitleDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProjectLocationDao.class, Collections.emptyList());
    _typeConvertersMap.put(IssueMediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(IssueDao.class, Collections.emptyList());
    _typeConvertersMap.put(IssueMediaDao2.class, Collections.emptyList());
    _typeConvertersMap.put(AuditDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns a new, empty, mutable set on each call, so no auto-migration spec class is required.
  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the spec map and returns an empty fixed-size list. A list from Arrays.asList throws
  // UnsupportedOperationException on add or remove.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Lazy creation with a double check. The unlocked read returns the cached DAO on every call
  // after the first. While the field is null, racing callers queue on this object's lock, and the
  // second test inside stops a waiting caller from building another ProjectDaoImpl. For example,
  // threads A and B both see null; A enters, stores the instance and leaves; B enters, finds it
  // set and returns A's.
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      // All 15 accessors lock the same object, so first-time creation of one DAO waits for any
      // other DAO creation already under way.
      synchronized(this) {
        // Tested again under the lock, because another thread may have stored the DAO between the
        // first test and taking the lock.
        if(_projectDao == null) {
          // The new DAO receives this database instance as its constructor argument.
          _projectDao = new ProjectDaoImpl(this);
        }
        // Returned while still holding the lock, so the caller gets either the instance stored
        // just now or the one stored by the previous lock holder.
        return _projectDao;
      }
    }
  }

  // Creates a ProjectIssueDaoImpl on first use and caches it in _projectIssueDao, with the same
  // double check and lock as projectDao().
  @Override
  public ProjectIssueDao reportDao() {
    if (_projectIssueDao != null) {
      return _projectIssueDao;
    } else {
      synchronized(this) {
        if(_projectIssueDao == null) {
          _projectIssueDao = new ProjectIssueDaoImpl(this);
        }
        return _projectIssueDao;
      }
    }
  }

  // Returns the single LocationDao, with the same locking as projectDao().
  @Override
  public BaseDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          // The assignment compiles only because LocationDao is a BaseDao. Callers see it only
          // through BaseDao's members.
          _settingsDao = new LocationDao(this);
        }
        return _settingsDao;
      }
    }
  }

  // Creates a ReportDaoImpl on first use and caches it in _reportDao, with the same double check
  // as projectDao().
  @Override
  public ReportDao photoDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDaoImpl(this);
        }
        return _reportDao;
      }
    }
  }

  // Creates a CommonAssignToDaoImpl on first use and caches it in _locationDao, with the same
  // double check as projectDao().
  @Override
  public CommonAssignToDao drawingDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new CommonAssignToDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  // Creates a CommonDescriptionDaoImpl on first use and caches it in _tagDao, with the same double
  // check as projectDao().
  @Override
  public CommonDescriptionDao signatureDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new CommonDescriptionDaoImpl(this);
        }
        return _tagDao;
      }
    }
  }

  // Creates a CommonPriorityDaoImpl on first use and caches it in _personDao, with the same double
  // check as projectDao().
  @Override
  public CommonPriorityDao logoDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new CommonPriorityDaoImpl(this);
        }
        return _personDao;
      }
    }
  }

  // Creates a CommonStatusDaoImpl on first use and caches it in _actionDao, with the same double
  // check as projectDao().
  @Override
  public CommonStatusDao noteDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new CommonStatusDaoImpl(this);
        }
        return _actionDao;
      }
    }
  }

  // Returns the single CommonTagDao, with the same locking as projectDao().
  @Override
  public BaseDao2 userDao() {
    if (_commonTagDao != null) {
      return _commonTagDao;
    } else {
      synchronized(this) {
        if(_commonTagDao == null) {
          // CommonTagDao is constructed directly with new and stored as a BaseDao2, so it is a
          // concrete class implementing BaseDao2.
          _commonTagDao = new CommonTagDao(this);
        }
        return _commonTagDao;
      }
    }
  }

  // Creates a CommonTitleDaoImpl on first use and caches it in _commonTitleDao, with the same
  // double check as projectDao().
  @Override
  public CommonTitleDao commonTitleDao() {
    if (_commonTitleDao != null) {
      return _commonTitleDao;
    } else {
      synchronized(this) {
        if(_commonTitleDao == null) {
          _commonTitleDao = new CommonTitleDaoImpl(this);
        }
        return _commonTitleDao;
      }
    }
  }

  // Creates a ProjectLocationDaoImpl on first use and caches it in _projectLocationDao, with the
  // same double check as projectDao().
  @Override
  public ProjectLocationDao tagDao() {
    if (_projectLocationDao != null) {
      return _projectLocationDao;
    } else {
      synchronized(this) {
        if(_projectLocationDao == null) {
          _projectLocationDao = new ProjectLocationDaoImpl(this);
        }
        return _projectLocationDao;
      }
    }
  }

  // Creates an IssueMediaDaoImpl on first use and caches it in _issueMediaDao, with the same
  // double check as projectDao().
  @Override
  public IssueMediaDao statusDao() {
    if (_issueMediaDao != null) {
      return _issueMediaDao;
    } else {
      synchronized(this) {
        if(_issueMediaDao == null) {
          _issueMediaDao = new IssueMediaDaoImpl(this);
        }
        return _issueMediaDao;
      }
    }
  }

  // Returns the single ProjectDao2, with the same locking as projectDao().
  @Override
  public IssueDao templateDao() {
    if (_issueDao != null) {
      return _issueDao;
    } else {
      synchronized(this) {
        if(_issueDao == null) {
          // The assignment compiles only because ProjectDao2 is an IssueDao. Callers reach it
          // through IssueDao's members.
          _issueDao = new ProjectDao2(this);
        }
        return _issueDao;
      }
    }
  }

  // Returns the single NotificationHelper, with the same locking as projectDao().
  @Override
  public IssueMediaDao2 locationDao() {
    if (_issueCommentDao != null) {
      return _issueCommentDao;
    } else {
      synchronized(this) {
        if(_issueCommentDao == null) {
          // The assignment compiles only because NotificationHelper is an IssueMediaDao2. It is
          // the object every later locationDao() call returns.
          _issueCommentDao = new NotificationHelper(this);
        }
        return _issueCommentDao;
      }
    }
  }

  // Creates an AuditDaoImpl on first use and caches it in _syncDaoImpl2, with the same double
  // check as projectDao().
  @Override
  public AuditDao issueDao() {
    if (_syncDaoImpl2 != null) {
      return _syncDaoImpl2;
    } else {
      synchronized(this) {
        if(_syncDaoImpl2 == null) {
          _syncDaoImpl2 = new AuditDaoImpl(this);
        }
        return _syncDaoImpl2;
      }
    }
  }
}
