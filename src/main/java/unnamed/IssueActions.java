package unnamed;

/**
 * Actions of the location list that its dialogs and rows call back: reload, export, add.
 */
public interface IssueActions {
    void refreshIssues();

    void exportIssues();

    void showSortDialog();
}
