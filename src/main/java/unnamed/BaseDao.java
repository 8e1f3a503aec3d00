/*
 * Abstract contract for ProjectLocation storage: inserting, updating and upserting rows, marking
 * ids deleted with a date, lookups by project, name or id, order helpers and reads through raw
 * queries.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the ProjectLocation table, implemented by LocationDao.
 */
public abstract class BaseDao {
    public abstract long insertAndReturnId(Object object);

    public abstract void update(Object object);

    public abstract long upsert(Object object);

    public abstract void markDeleted(List<Long> ids, Date date);

    public abstract List<ProjectLocation> getLocationsByProject(long projectId);

    /**
     * The result is a boxed Long, so callers must allow for null.
     */
    public abstract Long getMaxOrderBy(long parentId, long projectId);

    public abstract ProjectLocation getLocationByName(long projectId, String locationName);

    public abstract ProjectLocation getLocationById(long projectId, long locationId);

    /**
     * The caller builds the SQL, so the query must return ProjectLocation columns.
     */
    public abstract List<ProjectLocation> getLocations(SupportSQLiteQuery query);

    public abstract List<IssueItem> getLocationCounts(SupportSQLiteQuery query);

    public abstract void updateOrderAndDate(long id, long orderBy, Date updatedDate);
}
