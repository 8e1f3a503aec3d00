/*
 * Builds a positional paging source over the stored reports. The first load counts the matches and
 * reads the window the paging library asks for; later loads read further ranges by start position
 * and size. When showAll is set, an empty string replaces the query, so every undeleted report
 * matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import java.util.List;

/**
 * Pages of the stored reports (newest first) whose name contains the query ("" for all), read from
 * the repository on the paging fetch executor.
 */
public class ReportDataSourceFactory extends DataSource.Factory<Integer, ReportFile> {
    public final String query;
    public final AppRepository repository;
    public final boolean showAll;

    public ReportDataSourceFactory(String query, AppRepository repository, boolean showAll) {
        this.query = query;
        this.repository = repository;
        this.showAll = showAll;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReportFile> create() {
        return new PositionalDataSource<ReportFile>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ReportFile> callback) {
                int total = repository.countReports(showAll ? "" : query);
                // The library helpers clamp position and size to total, so a requested start past
                // the end still yields a valid window.
                int position = computeInitialLoadPosition(params, total);
                int size = computeInitialLoadSize(params, position, total);
                List<ReportFile> page = repository.getReportPage(showAll ? "" : query, position, size);
                // Passing total tells the list its full size, so placeholders can stand in for
                // rows not yet loaded.
                callback.onResult(page, position, total);
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<ReportFile> callback) {
                callback.onResult(repository.getReportPage(showAll ? "" : query, params.startPosition, params.loadSize));
            }
        };
    }
}
