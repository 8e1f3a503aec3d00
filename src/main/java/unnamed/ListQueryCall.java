/*
 * Background database call whose action depends on kind. Kind 0 inserts the list through the
 * signature DAO. Kind 1 filters the issue DAO's rows by name. Any other kind inserts the list
 * through the user DAO.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 stores description entries, kind 1 reads the settings with the given names, kind 2
 * stores tags.
 */
public final class ListQueryCall implements Callable<Object> {
    public final ReportDataSource source;
    public final List list;
    public final int kind;

    public ListQueryCall(ReportDataSource source, List list, int kind) {
        this.source = source;
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        switch (kind) {
            case 0:
                return source.database.signatureDao().insertAll((List<LinkItem>) list);
            case 1: {
                final List<Item> result = new ArrayList<>();
                // Loads every row and keeps those whose name appears in list. An empty list
                // therefore gives an empty result.
                for (Item item : source.database.issueDao().getAll()) {
                    if (list.contains(item.name)) {
                        result.add(item);
                    }
                }
                return result;
            }
            // Covers kind 2 and every other value outside 0 and 1.
            default:
                return source.database.userDao().insertAll((List<CommonTag>) list);
        }
    }
}
