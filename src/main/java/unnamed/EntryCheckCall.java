package unnamed;

import java.util.concurrent.Callable;

/**
 * Whether the status list has an entry other than the first title with the second title.
 */
public final class EntryCheckCall implements Callable<Object> {
    public final ReportDataSource source;
    public final String first;
    public final String second;

    public EntryCheckCall(ReportDataSource source, String first, String second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        return second != null && !second.equalsIgnoreCase(first) && !source.database.noteDao().findIds(second).isEmpty();
    }
}
