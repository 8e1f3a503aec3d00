/*
 * Runs issueDao().getAll() on the calling thread and returns a boxed Boolean that is true when
 * that list is empty.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Whether no setting is stored yet.
 */
public final class EmptyCheckCall implements Callable<Object> {
    public final ReportDataSource source;

    public EmptyCheckCall(ReportDataSource source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return source.database.issueDao().getAll().isEmpty();
    }
}
