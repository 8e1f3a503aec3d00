package unnamed;

import java.util.concurrent.Callable;

/**
 * For one project: kind 0 the assign-to values of its snags, kind 1 the location titles of its
 * snags.
 */
public final class IdCall implements Callable<Object> {
    public final ReportDataSource source;
    public final long id;
    public final int kind;

    public IdCall(ReportDataSource source, long id, int kind) {
        this.source = source;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kind == 0 ? source.database.reportDao().getAssignees(id) : source.database.reportDao().getLocationNames(id);
    }
}
