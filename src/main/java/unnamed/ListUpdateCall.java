/*
 * Background database call whose action depends on kind. Kinds 0 to 3 each insert the list through
 * a different DAO and return that DAO's result. Any other kind soft-deletes projects.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kinds 0 to 3 store pick-list entries (assign-to, title, status, priority); kind 4 soft-deletes
 * the projects with the given ids.
 */
public final class ListUpdateCall implements Callable<Object> {
    public final ReportDataSource source;
    public final List list;
    public final int kind;

    public ListUpdateCall(ReportDataSource source, List list, int kind) {
        this.source = source;
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        // The casts are unchecked; the caller must pass list elements of the type its kind
        // expects.
        switch (kind) {
            case 0:
                return source.database.drawingDao().insertAll((List<StringItem>) list);
            case 1:
                return source.database.commonTitleDao().insertAll((List<NamedItem>) list);
            case 2:
                return source.database.noteDao().insertAll((List<KeyItem>) list);
            case 3:
                return source.database.logoDao().insertAll((List<MetaItem>) list);
            // Any kind from 4 up treats list as project ids. They are marked deleted with the
            // current time, and the call always returns true rather than a count.
            default:
                source.database.projectDao().markDeleted((List<Long>) list, new Date());
                return true;
        }
    }
}
