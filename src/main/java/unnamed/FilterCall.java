package unnamed;

import java.util.concurrent.Callable;

/**
 * The locations of a project (first) under a parent (second) with their counts, sorted by a
 * column (third) in a direction (fourth).
 */
public final class FilterCall implements Callable<Object> {
    public final ReportDataSource source;
    public final String projectId;
    public final String parentId;
    public final String sortColumn;
    public final String sortOrder;

    public FilterCall(ReportDataSource source, String projectId, String parentId, String sortColumn, String sortOrder) {
        this.source = source;
        this.projectId = projectId;
        this.parentId = parentId;
        this.sortColumn = sortColumn;
        this.sortOrder = sortOrder;
    }

    @Override
    public Object call() {
        return StringPairCall.locationCounts(source, projectId, parentId, sortColumn, sortOrder);
    }
}
