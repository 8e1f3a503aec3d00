/*
 * Background call that returns every row of one pick-list table, chosen by kind.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * The entries of one pick list: kind 0 descriptions, 1 titles, 2 statuses, 3 assign-to.
 */
public final class LoadAllCall implements Callable<Object> {
    public final ReportDataSource source;
    public final int kind;

    public LoadAllCall(ReportDataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.signatureDao().getAll();
            case 1:
                return source.database.commonTitleDao().getAll();
            case 2:
                return source.database.noteDao().getAll();
            // Kind 3 and any other value not matched above fall through to the drawing DAO.
            default:
                return source.database.drawingDao().getAll();
        }
    }
}
