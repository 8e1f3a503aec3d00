/*
 * Maps ProjectDetails objects to and from the Project table. bindProject fills the 23 placeholders
 * of both the insert and the update statement. readRow turns a cursor row back into an object. The
 * query methods hide rows whose Is_deleted flag is set, except count and updateOrder. Reordering
 * goes through updateOrder, and getAll returns rows sorted by the order_by value it writes.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

/**
 * The Project table's DAO.
 */
public final class ProjectDaoImpl extends EntityDaoImpl<ProjectDetails> implements ProjectDao {
    public final InsertionAdapter insertionAdapter;
    public final InsertionAdapter updateAdapter;

    public ProjectDaoImpl(AppDatabase2 database) {
        super(database);
        // The column list of this INSERT and the indexes in bindProject must stay in the same
        // order; a shift silently stores values in the wrong columns.
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement statement, Object entity) {
                bindProject(statement, (ProjectDetails) entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Project` (`user_id`,`project_title`,`project_ref`,`project_start_date`,`project_end_date`,`project_address`,`project_photo`,`project_drawing`,`client_name`,`client_company`,`company_logo`,`auditor_name`,`auditor_company`,`auditor_signature`,`status`,`active`,`order_by`,`project_latitude`,`project_longitude`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // This reuses bindProject for the 23 SET placeholders, then binds slot 24, the WHERE id.
        // The row whose id matches is rewritten in full, including created_date and Is_deleted.
        this.updateAdapter = new InsertionAdapter(database, 0) {
            @Override
            public void bind(SqliteStatement statement, Object entity) {
                final ProjectDetails project = (ProjectDetails) entity;
                bindProject(statement, project);
                bindLong(statement, 24, project.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Project` SET `user_id` = ?,`project_title` = ?,`project_ref` = ?,`project_start_date` = ?,`project_end_date` = ?,`project_address` = ?,`project_photo` = ?,`project_drawing` = ?,`client_name` = ?,`client_company` = ?,`company_logo` = ?,`auditor_name` = ?,`auditor_company` = ?,`auditor_signature` = ?,`status` = ?,`active` = ?,`order_by` = ?,`project_latitude` = ?,`project_longitude` = ?,`id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Several fields go to columns with other names: contactName to client_company, description to
     * auditor_name, notes to auditor_company, code to status and sourceId to order_by. readRow
     * must read the same pairs back. Booleans are stored as 1 or 0.
     */
    private static void bindProject(SqliteStatement s, ProjectDetails p) {
        s.bindLong(1, p.userId);
        bindString(s, 2, p.name);
        bindString(s, 3, p.reference);
        bindDate(s, 4, p.startDate);
        bindDate(s, 5, p.endDate);
        bindString(s, 6, p.address);
        bindString(s, 7, p.photoFileName);
        bindString(s, 8, p.drawingFileName);
        bindString(s, 9, p.clientName);
        bindString(s, 10, p.contactName);
        bindString(s, 11, p.logoFileName);
        bindString(s, 12, p.description);
        bindString(s, 13, p.notes);
        bindString(s, 14, p.signatureFileName);
        bindString(s, 15, p.code);
        s.bindLong(16, p.active ? 1 : 0);
        s.bindLong(17, p.sourceId);
        s.bindLong(18, p.latitude);
        s.bindLong(19, p.longitude);
        bindLong(s, 20, p.id);
        bindDate(s, 21, p.createdDate);
        bindDate(s, 22, p.updatedDate);
        s.bindLong(23, p.isDeleted ? 1 : 0);
    }

    @Override
    protected ProjectDetails readRow(Cursor c) {
        final ProjectDetails p = new ProjectDetails();
        // user_id is read as a long and narrowed to int to fit the field.
        p.userId = (int) getLong(c, "user_id");
        p.name = getString(c, "project_title");
        p.reference = getString(c, "project_ref");
        p.startDate = getDate(c, "project_start_date");
        p.endDate = getDate(c, "project_end_date");
        p.address = getString(c, "project_address");
        p.photoFileName = getString(c, "project_photo");
        p.drawingFileName = getString(c, "project_drawing");
        p.clientName = getString(c, "client_name");
        p.contactName = getString(c, "client_company");
        p.logoFileName = getString(c, "company_logo");
        p.description = getString(c, "auditor_name");
        p.notes = getString(c, "auditor_company");
        p.signatureFileName = getString(c, "auditor_signature");
        p.code = getString(c, "status");
        // Any nonzero value counts as true, which matches the 1 that bindProject writes.
        p.active = getLong(c, "active") != 0;
        p.sourceId = getLong(c, "order_by");
        p.latitude = getLong(c, "project_latitude");
        p.longitude = getLong(c, "project_longitude");
        p.id = getLongOrNull(c, "id");
        p.createdDate = getDate(c, "created_date");
        p.updatedDate = getDate(c, "updated_date");
        p.isDeleted = getLong(c, "Is_deleted") != 0;
        return p;
    }

    @Override
    public long insert(ProjectDetails project) {
        return insert(insertionAdapter, project);
    }

    @Override
    public void update(ProjectDetails project) {
        handle(updateAdapter, project);
    }

    @Override
    public List<ProjectDetails> getAll() {
        // order_by ascending is the order that updateOrder stores after a drag.
        return queryList("SELECT * FROM Project WHERE Is_deleted = 0 ORDER BY order_by ASC");
    }

    @Override
    public List<ProjectDetails> query(SupportSQLiteQuery query) {
        return queryList(query);
    }

    @Override
    public ProjectDetails findById(long id) {
        return querySingle("SELECT * FROM Project WHERE id = ? AND Is_deleted = 0", id);
    }

    @Override
    public ProjectDetails findByName(String name) {
        // Project names are not unique in this query. When several live rows share a name,
        // findIdsByName returns all of their ids.
        return querySingle("SELECT * FROM Project WHERE Is_deleted = 0 AND project_title = ?", name);
    }

    @Override
    public List<Long> findIdsByName(String name) {
        return queryLongs("SELECT id FROM Project WHERE Is_deleted = 0 AND project_title = ?", name);
    }

    @Override
    public List<Long> findIdsByAddress(String address) {
        return queryLongs("SELECT id FROM Project WHERE Is_deleted = 0 AND project_address = ?", address);
    }

    @Override
    public List<String> getAllAddresses() {
        return queryStrings("SELECT project_address FROM Project WHERE Is_deleted = 0 ORDER BY project_address ASC");
    }

    @Override
    public Long count() {
        // COUNT has no Is_deleted filter, so rows marked deleted are counted too. The query yields
        // one row, so the null branch only guards an empty result.
        final List<Long> rows = queryLongs("SELECT COUNT(id) FROM Project");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void markDeleted(List<Long> ids, Date updatedDate) {
        markDeleted("Project", ids, updatedDate);
    }

    @Override
    public void updateOrder(long id, long orderBy, Date updatedDate) {
        // This matches on id alone, so a row marked deleted is reordered as well. It also stamps
        // updated_date.
        execute("UPDATE Project set order_by = ? , updated_date = ? where id = ?", orderBy, updatedDate, id);
    }
}
