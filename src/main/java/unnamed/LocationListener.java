package unnamed;

import java.util.List;

/**
 * The location list as its view model and its rows see it: it receives the loaded items, and row
 * popups and clicks go to it.
 */
public interface LocationListener extends LocationActionListener {
    void setIssues(List<IssueItem> issueItems);
}
