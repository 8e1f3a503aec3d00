/*
 * Builds ProjectLocation and ProjectEntry values by hand and checks two list helpers. The first is
 * ItemFilter.pickItems, which for a parent id gives that parent's non-deleted children by
 * ascending orderBy. The second is RecordWithIssues.listIssues, which keeps one location's snags
 * and sorts them by a named column, ascending or descending, with null values ranked lowest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Location children picked by parent in display order, and snags sorted by the chosen column. */
public class ListOrderingTest {

    private static ProjectLocation location(long id, long parentId, int orderBy, boolean deleted) {
        ProjectLocation entry = new ProjectLocation();
        entry.id = id;
        entry.parentId = parentId;
        entry.orderBy = orderBy;
        entry.isDeleted = deleted;
        return entry;
    }

    private static ProjectEntry snag(String title, String status, Long locationId) {
        ProjectEntry entry = new ProjectEntry();
        entry.issue = new IssueDetails();
        entry.issue.locationId = locationId;
        entry.issue.issueTitle = title;
        entry.issue.status = status;
        return entry;
    }

    @Test
    public void pickItemsKeepsLiveChildrenInOrder() {
        ItemFilter filter = new ItemFilter();
        filter.items = Arrays.asList(location(1, 0, 2, false), location(2, 0, 1, false),
                location(3, 0, 0, true), location(4, 1, 0, false));
        List<ProjectLocation> roots = filter.pickItems(0);
        // Id 3 is dropped as deleted, and order 1 comes before order 2, so id 2 leads and id 1
        // follows.
        assertEquals(2, roots.size());
        assertEquals(Long.valueOf(2), roots.get(0).id);
        assertEquals(Long.valueOf(1), roots.get(1).id);
        assertEquals(Long.valueOf(4), filter.pickItems(1).get(0).id);
    }

    @Test
    public void listIssuesSortsALocationsSnagsByTheColumnBothWays() {
        RecordWithIssues project = new RecordWithIssues();
        // Three snags sit at location 7; the one at location 8 must not appear.
        project.issues = Arrays.asList(snag("b", "Open", 7L), snag(null, "Closed", 7L), snag("a", null, 7L), snag("0", "Open", 8L));
        List<ProjectEntry> byTitle = project.listIssues(7L, "issue_title", true);
        assertEquals(3, byTitle.size());
        // Ascending by issue_title, the null title comes before "a" and "b".
        assertEquals(null, byTitle.get(0).issue.issueTitle);
        assertEquals("a", byTitle.get(1).issue.issueTitle);
        List<ProjectEntry> byStatus = project.listIssues(7L, "issue_status", false);
        assertEquals("Open", byStatus.get(0).issue.status);
        // Descending by issue_status gives Open, Closed, then the null status last.
        assertEquals(null, byStatus.get(2).issue.status);
    }
}
