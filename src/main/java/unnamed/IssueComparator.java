/*
 * Orders ProjectEntry objects by one issue field chosen by a string key, ascending or descending.
 * compare casts both arguments to ProjectEntry, selects the field by key and, for descending,
 * swaps which side calls compareTo. String fields treat null as the empty string, so missing
 * values sort first when ascending and last when descending. Any key not listed falls back to the
 * issue title.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class IssueComparator implements Comparator {
    /**
     * When true, every branch compares right against left, reversing the natural order.
     */
    public final boolean descending;
    /**
     * Field selector; it must be non-null because compare calls requireNonNull on it before
     * switching.
     */
    public final String key;

    @Override
    public final int compare(Object left, Object right) {
        boolean descending = this.descending;
        String key = this.key;
        ProjectEntry leftEntry = (ProjectEntry) left;
        ProjectEntry rightEntry = (ProjectEntry) right;
        if (descending) {
            // A null key throws NullPointerException here, before any field is read.
            Objects.requireNonNull(key);
            switch (key) {
                case "issue_assignto": {
                    String a = leftEntry.issue.assignTo;
                    // Null becomes "", so a null assignee on the left against "Bob" on the right
                    // gives "Bob".compareTo("") > 0, placing the null entry after "Bob" in this
                    // descending order.
                    String s = a == null ? "" : a;
                    String b = rightEntry.issue.assignTo;
                    String rVal = b == null ? "" : b;
                    return rVal.compareTo(s);
                }
                case "issue_status": {
                    String a = leftEntry.issue.status;
                    String s = a == null ? "" : a;
                    String b = rightEntry.issue.status;
                    String rVal = b == null ? "" : b;
                    return rVal.compareTo(s);
                }
                case "issues_fix_by_date":
                    // Date fields get no empty-value substitution; the date objects' own compareTo
                    // is used, with operands swapped for descending.
                    return rightEntry.issue.fixByDate.compareTo(leftEntry.issue.fixByDate);
                case "issue_tag": {
                    String a = leftEntry.issue.tag;
                    String s = a == null ? "" : a;
                    String b = rightEntry.issue.tag;
                    String rVal = b == null ? "" : b;
                    return rVal.compareTo(s);
                }
                case "issue_created_date":
                    return rightEntry.issue.issueCreatedDate.compareTo(leftEntry.issue.issueCreatedDate);
                case "issue_priority": {
                    String a = leftEntry.issue.priority;
                    String s = a == null ? "" : a;
                    String b = rightEntry.issue.priority;
                    String rVal = b == null ? "" : b;
                    return rVal.compareTo(s);
                }
                // Any key not matched above, including a misspelled one, sorts by title.
                default:
                    String a = leftEntry.issue.issueTitle;
                    String s = a == null ? "" : a;
                    String b = rightEntry.issue.issueTitle;
                    String rVal = b == null ? "" : b;
                    return rVal.compareTo(s);
            }
        } else {
            Objects.requireNonNull(key);
            switch (key) {
                case "issue_assignto": {
                    String a = leftEntry.issue.assignTo;
                    // Example: left null, right "Open" gives "".compareTo("Open") < 0, so the
                    // entry with no assignee comes first.
                    String lVal = a == null ? "" : a;
                    String b = rightEntry.issue.assignTo;
                    String s = b == null ? "" : b;
                    return lVal.compareTo(s);
                }
                case "issue_status": {
                    String a = leftEntry.issue.status;
                    String lVal = a == null ? "" : a;
                    String b = rightEntry.issue.status;
                    String s = b == null ? "" : b;
                    return lVal.compareTo(s);
                }
                case "issues_fix_by_date":
                    // The left entry calls compareTo on its own fixByDate, so that date object has
                    // to be non-null for this key.
                    return leftEntry.issue.fixByDate.compareTo(rightEntry.issue.fixByDate);
                case "issue_tag": {
                    String a = leftEntry.issue.tag;
                    String lVal = a == null ? "" : a;
                    String b = rightEntry.issue.tag;
                    String s = b == null ? "" : b;
                    return lVal.compareTo(s);
                }
                case "issue_created_date":
                    return leftEntry.issue.issueCreatedDate.compareTo(rightEntry.issue.issueCreatedDate);
                case "issue_priority": {
                    String a = leftEntry.issue.priority;
                    String lVal = a == null ? "" : a;
                    String b = rightEntry.issue.priority;
                    String s = b == null ? "" : b;
                    return lVal.compareTo(s);
                }
                // Same title fallback as the descending branch, with the operands in natural
                // order.
                default:
                    String a = leftEntry.issue.issueTitle;
                    String lVal = a == null ? "" : a;
                    String b = rightEntry.issue.issueTitle;
                    String s = b == null ? "" : b;
                    return lVal.compareTo(s);
            }
        }
    }

    /**
     * Both fields are fixed at construction, so one instance sorts by exactly one key and
     * direction.
     */
    public IssueComparator(boolean descending, String key) {
        this.descending = descending;
        this.key = key;
    }
}
