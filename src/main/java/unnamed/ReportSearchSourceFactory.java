package unnamed;

/**
 * Pages of the stored reports whose name contains the search text.
 */
public class ReportSearchSourceFactory extends ReportDataSourceFactory {
    public ReportSearchSourceFactory(String query, AppRepository repository, boolean showAll) {
        super(query, repository, showAll);
    }
}
