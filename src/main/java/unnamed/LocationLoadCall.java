/*
 * Background call that loads the project with the given id through the location DAO.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Loads a project with its locations.
 */
public final class LocationLoadCall implements Callable<Object> {
    public final ReportDataSource source;
    public final long id;

    public LocationLoadCall(ReportDataSource source, long id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object call() {
        // Returns whatever the DAO returns for that id.
        return source.database.locationDao().getProjectById(id);
    }
}
