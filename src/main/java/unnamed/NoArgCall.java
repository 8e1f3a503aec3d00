/*
 * Background call with no argument, chosen by kind. Kinds 0 and 1 return all rows from the user
 * and logo DAOs. Kinds 2 to 4 return whether a matching row exists.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 0 the tags, kind 1 the priorities; kind 2 whether any snag, kind 3 whether any location,
 * kind 4 whether any project is stored.
 */
public final class NoArgCall implements Callable<Object> {
    public final ReportDataSource source;
    public final int kind;

    public NoArgCall(ReportDataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.userDao().getAllTags();
            case 1:
                return source.database.logoDao().getAll();
            case 2:
                // LIMIT 1 loads at most one non-deleted snag. The result is true exactly when at
                // least one exists.
                return !source.database.reportDao().getIssuesWithDetails(new SqlQuery("SELECT * FROM ProjectIssue WHERE Is_deleted = 0 LIMIT 1", null)).isEmpty();
            case 3:
                // Same check for locations, counting only rows with Is_deleted = 0.
                return !source.database.settingsDao().getLocations(new SqlQuery("SELECT * FROM ProjectLocation WHERE Is_deleted = 0 LIMIT 1", null)).isEmpty();
            default:
                // Kind 4 and any higher kind load every project row through getAll and test
                // whether the result is non-empty.
                return !source.database.projectDao().getAll().isEmpty();
        }
    }
}
