package unnamed;

/**
 * Loads a project with its locations (the relation loader in NotificationHelper).
 */
public interface IssueMediaDao2 {
    ItemFilter getProjectById(long projectId);
}
