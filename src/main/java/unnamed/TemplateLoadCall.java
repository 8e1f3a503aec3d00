package unnamed;

import java.util.concurrent.Callable;

/**
 * Loads a project with its snags, their photos and comments.
 */
public final class TemplateLoadCall implements Callable<Object> {
    public final ReportDataSource source;
    public final long id;

    public TemplateLoadCall(ReportDataSource source, long id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object call() {
        return source.database.templateDao().findById(id);
    }
}
