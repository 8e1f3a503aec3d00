package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every snag of one project, as the relation query (ProjectDao2.findById) loads them.
 */
public class RecordWithIssues implements Serializable {
    public List<ProjectEntry> issues = new ArrayList<>();

    /** The snags of one location, ordered by the given column (such as "issue_title") up or down. */
    public List<ProjectEntry> listIssues(long locationId, String orderBy, boolean ascending) {
        List<ProjectEntry> result = new ArrayList<>();
        for (ProjectEntry entry : issues) {
            if (entry.issue != null && entry.issue.locationId != null && entry.issue.locationId == locationId) {
                result.add(entry);
            }
        }
        Collections.sort(result, new IssueComparator(!ascending, orderBy));
        return result;
    }
}
