// Stand-in for Room's InvalidationTracker: keeps the database's observed tables (no observers are registered in this app).
package unnamed;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker2 {
    public final BaseDatabase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public InvalidationTracker2(BaseDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
