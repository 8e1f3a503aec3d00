package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A project with every snag it holds, as the relation query loads it.
 */
public class RecordWithIssues implements Serializable {
    public ZipEntry2 project;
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
