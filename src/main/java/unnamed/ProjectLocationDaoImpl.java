/*
 * Stores snag comments in the IssueComment table. Inserts use INSERT OR REPLACE, so a comment
 * whose id already exists overwrites that row. update rewrites the editable columns by id. readRow
 * maps a cursor row back to an IssueComment. The lookups and the soft delete all act on rows whose
 * Is_deleted flag is zero.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

/**
 * The IssueComment table's DAO.
 */
public final class ProjectLocationDaoImpl extends EntityDaoImpl<IssueComment> implements ProjectLocationDao {
    public final InsertionAdapter insertionAdapter;

    public ProjectLocationDaoImpl(AppDatabase2 database) {
        super(database);
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement s, Object entity) {
                final IssueComment c = (IssueComment) entity;
                s.bindLong(1, c.issueId);
                bindString(s, 2, c.comment);
                bindDate(s, 3, c.commentDate);
                // id goes through the static helper, unlike the primitive columns bound on the
                // statement directly. The order 1 to 7 must match the column list below.
                bindLong(s, 4, c.id);
                bindDate(s, 5, c.createdDate);
                bindDate(s, 6, c.updatedDate);
                s.bindLong(7, c.deleted ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IssueComment` (`issue_id`,`comment`,`comments_date`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    protected IssueComment readRow(Cursor c) {
        final IssueComment comment = new IssueComment();
        comment.issueId = getLong(c, "issue_id");
        comment.comment = getString(c, "comment");
        comment.commentDate = getDate(c, "comments_date");
        comment.id = getLongOrNull(c, "id");
        comment.createdDate = getDate(c, "created_date");
        comment.updatedDate = getDate(c, "updated_date");
        comment.deleted = getLong(c, "Is_deleted") != 0;
        return comment;
    }

    @Override
    public long insert(IssueComment comment) {
        return insert(insertionAdapter, comment);
    }

    @Override
    public void update(IssueComment comment) {
        // created_date and id are not in the SET list, so an update keeps the row's creation
        // stamp.
        execute("UPDATE IssueComment set issue_id = ? , comment = ? , comments_date = ? , updated_date = ? , Is_deleted = ? where id = ?",
                comment.issueId, comment.comment, comment.commentDate, comment.updatedDate, comment.deleted ? 1 : 0, comment.id);
    }

    @Override
    public List<IssueComment> getByIssue(long issueId) {
        return queryList("SELECT * FROM IssueComment WHERE Is_deleted = 0 AND issue_id = ?", issueId);
    }

    @Override
    public IssueComment findByIdAndName(Long issueId, String comment) {
        // This matches on both the issue and the exact comment text. Callers can use it to tell
        // whether the same comment already exists on a snag.
        return querySingle("SELECT * FROM IssueComment WHERE Is_deleted = 0 AND issue_id = ? AND comment = ?", issueId, comment);
    }

    @Override
    public void markDeleted(List<Long> ids, Date updatedDate) {
        markDeleted("IssueComment", ids, updatedDate);
    }
}
