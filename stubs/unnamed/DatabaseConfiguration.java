// Stand-in for Room's DatabaseConfiguration: what the builder hands to createOpenHelper.
package unnamed;

import android.content.Context;

/**
 * Carries only these six settings; Room's configuration also holds migrations, callbacks, journal
 * mode and executors.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSqliteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, SupportSqliteOpenHelper.Factory sqliteOpenHelperFactory,
                                 boolean allowMainThreadQueries, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }
}
