package unnamed;

import java.util.List;

/**
 * A project with every snag it holds (the relation the location list deletes and copies through).
 */
public class ProjectWithIssues extends RecordWithIssues {
    public List<ProjectEntry> getIssues() {
        return issues;
    }

    /** The snags of one location, as listIssues orders them. */
    public List<ProjectEntry> findIssues(long locationId, String orderBy, boolean ascending) {
        return listIssues(locationId, orderBy, ascending);
    }
}
