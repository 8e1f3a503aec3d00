package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 lists the locations under a parent (second) of a project (first) with their sub-location
 * and snag counts; kind 1 tells whether the project (first) has a location with that name.
 */
public final class StringPairCall implements Callable<Object> {
    public final ReportDataSource source;
    public final String first;
    public final String second;
    public final int kind;

    public StringPairCall(ReportDataSource source, String first, String second, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * The locations under a parent of a project with their sub-location and snag counts, sorted by
     * order_by, location_name or created_date, up or down (ReportTask's query, without its report
     * half).
     */
    public static List<IssueItem> locationCounts(ReportDataSource source, String projectId, String parentId, String sortColumn, String sortOrder) {
        String column = "location_name".equals(sortColumn) || "created_date".equals(sortColumn) ? sortColumn : "order_by";
        String direction = "DESC".equalsIgnoreCase(sortOrder) ? "DESC" : "ASC";
        String sql = "SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE parent_id = prjLoc.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE location_id = prjLoc.id AND Is_deleted = 0) as issueCount FROM ProjectLocation as prjLoc WHERE prjLoc.project_id = ? AND prjLoc.parent_id = ? AND prjLoc.Is_deleted = 0 ORDER BY prjLoc." + column + " " + direction;
        return source.database.settingsDao().getLocationCounts(new SqlQuery(sql, new Object[]{projectId, parentId}));
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return locationCounts(source, first, second, "order_by", "ASC");
        }
        return source.database.settingsDao().getLocationByName(Long.parseLong(first), second) != null;
    }
}
