package unnamed;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Project checks: kind 0 whether no project has the name, kind 1 whether one has it, kind 2
 * whether one has the address; kind 3 soft-deletes the locations with the given ids.
 */
public final class ObjectCheckCall implements Callable<Object> {
    public final ReportDataSource source;
    public final Object arg;
    public final int kind;

    public ObjectCheckCall(ReportDataSource source, Object arg, int kind) {
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.projectDao().findIdsByName((String) arg).isEmpty();
            case 1:
                return !source.database.projectDao().findIdsByName((String) arg).isEmpty();
            case 2:
                return !source.database.projectDao().findIdsByAddress((String) arg).isEmpty();
            default:
                source.database.settingsDao().markDeleted((List<Long>) arg, new Date());
                return true;
        }
    }
}
