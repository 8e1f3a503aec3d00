package unnamed;

/**
 * Loads a project with its snags, their photos and comments.
 */
public interface IssueDao {
    ProjectWithIssues findById(long projectId);
}
