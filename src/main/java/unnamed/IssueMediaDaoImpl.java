/*
 * Data access for snag photo rows, built on EntityDaoImpl. An insertion adapter binds an
 * IssuePhoto into an INSERT OR REPLACE statement, and readRow maps a cursor row back. Both queries
 * return only rows whose Is_deleted flag is 0. Deletion is soft: markDeleted hands the ids and
 * timestamp to the base class for the IssueMedia table.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

/**
 * The IssueMedia table's DAO.
 */
public final class IssueMediaDaoImpl extends EntityDaoImpl<IssuePhoto> implements IssueMediaDao {
    public final InsertionAdapter insertionAdapter;

    public IssueMediaDaoImpl(AppDatabase2 database) {
        super(database);
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement s, Object entity) {
                final IssuePhoto p = (IssuePhoto) entity;
                // Bind indexes follow the column order in createQuery, 1 to 10, so adding a column
                // means changing both.
                s.bindLong(1, p.issueId);
                bindString(s, 2, p.mediaType);
                bindString(s, 3, p.mediaName);
                s.bindLong(4, p.latitude);
                s.bindLong(5, p.longitude);
                bindDate(s, 6, p.originalCreatedDate);
                // id is boxed and may be null, so it goes through the helper while primitive
                // fields bind directly.
                bindLong(s, 7, p.id);
                bindDate(s, 8, p.createdDate);
                bindDate(s, 9, p.updatedDate);
                // Stored as 1 or 0; readRow treats any non-zero value as deleted.
                s.bindLong(10, p.deleted ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IssueMedia` (`issue_id`,`media_type`,`media_name`,`latitude`,`longitude`,`media_original_created_date`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    protected IssuePhoto readRow(Cursor c) {
        final IssuePhoto p = new IssuePhoto();
        p.issueId = getLong(c, "issue_id");
        p.mediaType = getString(c, "media_type");
        p.mediaName = getString(c, "media_name");
        p.latitude = getLong(c, "latitude");
        p.longitude = getLong(c, "longitude");
        p.originalCreatedDate = getDate(c, "media_original_created_date");
        // Read with the null-aware getter so a NULL id stays null instead of becoming 0.
        p.id = getLongOrNull(c, "id");
        p.createdDate = getDate(c, "created_date");
        p.updatedDate = getDate(c, "updated_date");
        p.deleted = getLong(c, "Is_deleted") != 0;
        return p;
    }

    @Override
    public long insert(IssuePhoto photo) {
        return insert(insertionAdapter, photo);
    }

    @Override
    public List<IssuePhoto> getByIssue(long issueId) {
        return queryList("SELECT * FROM IssueMedia WHERE Is_deleted = 0 AND issue_id = ?", issueId);
    }

    @Override
    public IssuePhoto findByIdAndName(Long issueId, String mediaName) {
        return querySingle("SELECT * FROM IssueMedia WHERE Is_deleted = 0 AND issue_id = ? AND media_name = ?", issueId, mediaName);
    }

    @Override
    public void markDeleted(List<Long> ids, Date updatedDate) {
        markDeleted("IssueMedia", ids, updatedDate);
    }
}
