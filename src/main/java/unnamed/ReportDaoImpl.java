/*
 * Maps ReportFile objects to and from rows of the Report table. Inserts go through a prepared
 * INSERT OR REPLACE statement, and rows are read back through readRow. Every read query skips rows
 * whose Is_deleted flag is set. Name searches match substrings with LIKE, and deletion by name
 * only sets the flag, through markDeleted.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

/**
 * The Report table's DAO.
 */
public final class ReportDaoImpl extends EntityDaoImpl<ReportFile> implements ReportDao {
    public final InsertionAdapter insertionAdapter;

    public ReportDaoImpl(AppDatabase2 database) {
        super(database);
        // Bind indexes 1 to 9 must follow the column order in createQuery; if either side is
        // reordered, values land in the wrong columns.
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement s, Object entity) {
                final ReportFile r = (ReportFile) entity;
                bindString(s, 1, r.name);
                bindDate(s, 2, r.date);
                bindString(s, 3, r.fileSize);
                bindString(s, 4, r.filePath);
                s.bindLong(5, r.type);
                bindLong(s, 6, r.id);
                bindDate(s, 7, r.createdDate);
                bindDate(s, 8, r.updatedDate);
                s.bindLong(9, r.isDeleted ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that inserting a report whose id already exists overwrites that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `Report` (`name`,`date`,`fileSize`,`filePath`,`type`,`id`,`created_date`,`updated_date`,`Is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    protected ReportFile readRow(Cursor c) {
        final ReportFile r = new ReportFile();
        r.name = getString(c, "name");
        r.date = getDate(c, "date");
        r.fileSize = getString(c, "fileSize");
        r.filePath = getString(c, "filePath");
        r.type = (int) getLong(c, "type");
        r.id = getLongOrNull(c, "id");
        r.createdDate = getDate(c, "created_date");
        r.updatedDate = getDate(c, "updated_date");
        // Any nonzero stored value reads as deleted.
        r.isDeleted = getLong(c, "Is_deleted") != 0;
        return r;
    }

    @Override
    public long insert(ReportFile report) {
        return insert(insertionAdapter, report);
    }

    @Override
    public List<ReportFile> getAll() {
        return queryList("SELECT * FROM Report WHERE Is_deleted = 0 ORDER BY date DESC");
    }

    @Override
    public int count(String name) {
        // The name is wrapped as %name%, so an empty string matches every undeleted report, and a
        // % or _ inside the name acts as a wildcard.
        final List<Long> rows = queryLongs("SELECT COUNT(id) FROM Report WHERE Is_deleted = 0 AND name LIKE ?", "%" + name + "%");
        // An empty result or a null count reads as 0.
        return rows.isEmpty() || rows.get(0) == null ? 0 : rows.get(0).intValue();
    }

    @Override
    public List<ReportFile> getPage(String name, int offset, int limit) {
        // The arguments bind in placeholder order: pattern, then limit, then offset. For example,
        // offset 20 and limit 10 return the 21st to 30th newest matches.
        return queryList("SELECT * FROM Report WHERE Is_deleted = 0 AND name LIKE ? ORDER BY date DESC LIMIT ? OFFSET ?", "%" + name + "%", limit, offset);
    }

    @Override
    public void markDeletedByName(List<String> names, Date updatedDate) {
        markDeleted("Report", "name", names, updatedDate);
    }
}
