/*
 * Takes the project's location list from upstream and stores it on the view model. It also loads
 * and stores all issues of viewModel.projectId. It emits only the live entries whose location is
 * folderId. Those entries are sorted with comparator(orderBy) and then reversed when
 * sortDescending holds TRUE. comparator maps each column key to a Comparator, and text and time
 * turn null fields into values that can be sorted.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Loads the snag list: keeps the project's locations and snags in the view model and hands on the
 * snags of the current folder, sorted by the chosen column (issue_title, issue_status,
 * issue_priority, issue_assignto, issue_tag, issues_fix_by_date; anything else is the stored
 * order), descending when the view model says so.
 */
public class SnagFilterFunction implements Function<ItemFilter, ObservableSource<List<ProjectEntry>>> {
    public final SnagViewModel viewModel;
    public final long folderId;
    public final String orderBy;

    public SnagFilterFunction(SnagViewModel viewModel, long folderId, String orderBy) {
        this.viewModel = viewModel;
        this.folderId = folderId;
        this.orderBy = orderBy;
    }

    @Override
    public ObservableSource<List<ProjectEntry>> apply(ItemFilter locations) {
        // A null filter or null items give an empty list, never null, so readers of locationList
        // can always iterate it.
        viewModel.locationList = locations != null && locations.items != null ? locations.items : new ArrayList<>();
        // The whole project's issues are kept on the view model, not just those of this folder.
        viewModel.snags = viewModel.repository.getIssuesByProject(viewModel.projectId);
        List<ProjectEntry> result = new ArrayList<>();
        for (ProjectEntry entry : viewModel.snags) {
            // A missing issue or location id counts as location 0, so such a snag is listed only
            // when folderId is 0. Entries without an issue are then dropped by the check below, as
            // are deleted ones.
            long locationId = entry.issue == null || entry.issue.locationId == null ? 0L : entry.issue.locationId;
            if (entry.issue != null && !entry.issue.deleted && locationId == folderId) {
                result.add(entry);
            }
        }
        // Collections.sort is stable, so entries that compare equal keep the order they had in
        // viewModel.snags. For example, titles that differ only in case stay in that order.
        Collections.sort(result, comparator(orderBy));
        // Reversing an ascending result gives descending order, and equal entries swap too. A null
        // or false value keeps the ascending order.
        if (Boolean.TRUE.equals(viewModel.sortDescending.value)) {
            Collections.reverse(result);
        }
        return Observable.just(result);
    }

    /**
     * A null, empty or unknown key falls through to default, which sorts by each issue's stored
     * orderBy.
     */
    public static Comparator<ProjectEntry> comparator(String orderBy) {
        String key = orderBy == null ? "" : orderBy;
        switch (key) {
            case "issue_title":
                return (a, b) -> text(a.issue.issueTitle).compareToIgnoreCase(text(b.issue.issueTitle));
            case "issue_status":
                return (a, b) -> text(a.issue.status).compareToIgnoreCase(text(b.issue.status));
            case "issue_priority":
                return (a, b) -> text(a.issue.priority).compareToIgnoreCase(text(b.issue.priority));
            case "issue_assignto":
                return (a, b) -> text(a.issue.assignTo).compareToIgnoreCase(text(b.issue.assignTo));
            case "issue_tag":
                return (a, b) -> text(a.issue.tag).compareToIgnoreCase(text(b.issue.tag));
            case "issues_fix_by_date":
                // time maps a missing fix-by date to Long.MAX_VALUE. Undated snags therefore sort
                // after all dated ones when ascending, and first after the reverse.
                return (a, b) -> time(a.issue.fixByDate).compareTo(time(b.issue.fixByDate));
            default:
                // Integer.compare cannot overflow, unlike subtracting the two ints.
                return (a, b) -> Integer.compare(a.issue.orderBy, b.issue.orderBy);
        }
    }

    /**
     * Null becomes "", so a snag lacking the value sorts before every non-empty value when
     * ascending.
     */
    public static String text(String value) {
        return value == null ? "" : value;
    }

    public static Long time(Date date) {
        return date == null ? Long.MAX_VALUE : date.getTime();
    }
}
