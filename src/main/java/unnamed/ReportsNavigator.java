package unnamed;

/**
 * What the reports tab offers its view model and layout.
 */
public interface ReportsNavigator {
    void openCreateReport();

    void refreshReports();
}
