package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 0 stores a location, kind 1 a project (a new row, or the row with its id updated); both
 * give the row id.
 */
public final class SaveCall implements Callable<Object> {
    public final ReportDataSource source;
    public final Object entity;
    public final int kind;

    public SaveCall(ReportDataSource source, Object entity, int kind) {
        this.source = source;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return source.database.settingsDao().upsert(entity);
        }
        final ProjectDetails project = (ProjectDetails) entity;
        final ProjectDao dao = source.database.projectDao();
        if (project.id != null && dao.findById(project.id) != null) {
            dao.update(project);
            return project.id;
        }
        return dao.insert(project);
    }
}
