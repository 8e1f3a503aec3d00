package unnamed;

/**
 * Loads a project through ProjectDaoImpl and its snags through ProjectIssueDaoImpl's relation
 * query, so each snag comes with its photos and comments.
 */
public final class IssueDaoImpl implements IssueDao {
    public final ProjectDaoImpl projects;
    public final ProjectIssueDaoImpl issues;

    public IssueDaoImpl(AppDatabase2 database) {
        this.projects = new ProjectDaoImpl(database);
        this.issues = new ProjectIssueDaoImpl(database);
    }

    @Override
    public ProjectWithIssues findById(long projectId) {
        final ZipEntry2 project = projects.findById(projectId);
        if (project == null) {
            return null;
        }
        final ProjectWithIssues location = new ProjectWithIssues();
        location.project = project;
        location.issues = issues.getIssuesWithDetails(new SqlQuery(
                "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = ? ORDER BY order_by ASC", new Object[]{projectId}));
        return location;
    }
}
