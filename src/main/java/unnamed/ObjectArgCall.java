package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 0 gives the ids of the priority entries with a title, kind 1 the locations whose name
 * contains a text (with their counts), kind 2 stores a snag and gives its id.
 */
public final class ObjectArgCall implements Callable<Object> {
    public final ReportDataSource source;
    public final Object arg;
    public final int kind;

    public ObjectArgCall(ReportDataSource source, Object arg, int kind) {
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.logoDao().findIds((String) arg);
            case 1:
                return source.database.settingsDao().getLocationCounts(new SqlQuery("SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE parent_id = prjLoc.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE location_id = prjLoc.id AND Is_deleted = 0) as issueCount FROM ProjectLocation as prjLoc WHERE prjLoc.Is_deleted = 0 AND prjLoc.location_name LIKE ? ORDER BY prjLoc.order_by ASC",
                        new Object[]{"%" + arg + "%"}));
            default:
                return source.database.reportDao().upsert(arg);
        }
    }
}
