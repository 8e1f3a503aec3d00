/*
 * Declares the snag table's operations for ProjectIssueDaoImpl. Insert, replace and upsert take
 * untyped items and return a long. Deletion is a soft mark that takes ids and a date. Reordering
 * goes through updateOrder, and getMaxOrderBy reads the highest order within one location of a
 * project.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the ProjectIssue table (snags), implemented by ProjectIssueDaoImpl.
 */
public abstract class ProjectIssueDao {
    public abstract long insert(Object item);

    public abstract long insertOrReplace(Object item);

    public abstract void update(Object issueDetails);

    public abstract long upsert(Object item);

    public abstract void markDeleted(List<Long> ids, Date updatedDate);

    public abstract List<IssueDetails> getIssuesForProject(long projectId);

    public abstract List<ProjectEntry> getIssuesWithDetails(SqlQuery query);

    public abstract List<String> getAssignees(long projectId);

    public abstract List<String> getLocationNames(long projectId);

    public abstract Long getMaxOrderBy(long locationId, long projectId);

    public abstract IssueDetails findIssue(long projectId, long locationId, String issueName);

    public abstract void updateOrder(long id, long orderBy, Date date);
}
