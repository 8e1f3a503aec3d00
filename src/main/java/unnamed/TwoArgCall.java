package unnamed;

import java.util.concurrent.Callable;

/**
 * The record store's two-argument checks. Kinds 0 to 4 ask whether a pick-list entry other than
 * the first title already has the second title (assign-to, tag, priority, title, description);
 * kind 5 whether the location (second) exists in the project (first).
 */
public final class TwoArgCall implements Callable<Object> {
    public final ReportDataSource source;
    public final Object first;
    public final Object second;
    public final int kind;

    public TwoArgCall(ReportDataSource source, Object first, Object second, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 5) {
            return source.database.settingsDao().getLocationById((Long) first, (Long) second) != null;
        }
        final String oldTitle = (String) first;
        final String newTitle = (String) second;
        if (newTitle == null || newTitle.equalsIgnoreCase(oldTitle)) {
            return false;
        }
        switch (kind) {
            case 0:
                return !source.database.drawingDao().findIds(newTitle).isEmpty();
            case 1:
                return !source.database.userDao().findIdsByTitle(newTitle).isEmpty();
            case 2:
                return !source.database.logoDao().findIds(newTitle).isEmpty();
            case 3:
                return !source.database.commonTitleDao().findIds(newTitle).isEmpty();
            default:
                return !source.database.signatureDao().findIds(newTitle).isEmpty();
        }
    }
}
