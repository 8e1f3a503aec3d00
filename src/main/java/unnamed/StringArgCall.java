package unnamed;

import java.util.concurrent.Callable;

/**
 * The record store's lookups by one text: kinds 0 to 4 give the ids with that title or name (tag,
 * status, title, project name, description); kinds 5 to 7 whether any exists (project address,
 * assign-to, priority).
 */
public final class StringArgCall implements Callable<Object> {
    public final ReportDataSource source;
    public final String text;
    public final int kind;

    public StringArgCall(ReportDataSource source, String text, int kind) {
        this.source = source;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.userDao().findIdsByTitle(text);
            case 1:
                return source.database.noteDao().findIds(text);
            case 2:
                return source.database.commonTitleDao().findIds(text);
            case 3:
                return source.database.projectDao().findIdsByName(text);
            case 4:
                return source.database.signatureDao().findIds(text);
            case 5:
                return !source.database.projectDao().findIdsByAddress(text).isEmpty();
            case 6:
                return !source.database.drawingDao().findIds(text).isEmpty();
            default:
                return !source.database.logoDao().findIds(text).isEmpty();
        }
    }
}
