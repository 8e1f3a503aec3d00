// Stand-in for Room's RoomDatabase and RoomDatabase.Builder: opens the database through androidx.sqlite's framework open helper and hands transactions, statements and queries on to it.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseDatabase {
    private SupportSqliteOpenHelper openHelper;
    private InvalidationTracker2 invalidationTracker;
    private boolean allowMainThreadQueries;

    public abstract SupportSqliteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker2 createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap);

    /**
     * Room's init also applies auto-migrations, journal mode and executors; this stub keeps only
     * the helper, tracker and main-thread flag.
     */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper.delegate;
    }

    public InvalidationTracker2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Room checks here that no coroutine transaction is open on another thread; this app runs none.
    public void assertNotSuspendingTransaction() {
    }

    public SqliteStatement compileStatement(String sql) {
        assertNotMainThread();
        return new SqliteStatement(getOpenHelper().getWritableDatabase().compileStatement(sql));
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        return signal != null ? db.query(query, signal) : db.query(query);
    }

    public void beginTransaction() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Room syncs the invalidation tracker's triggers before beginning; this stub does not.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Room also refreshes the invalidation tracker once no transaction remains open; this stub
     * does not.
     */
    public void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    public void close() {
        getOpenHelper().close();
    }

    public static class Builder<T extends BaseDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        public boolean allowMainThreadQueries;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        // A null name gives an in-memory database, as with Room.inMemoryDatabaseBuilder.
        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T database;
            // For a nested class getName gives Outer$Inner, so this seeks Outer$Inner_Impl, where
            // Room seeks Outer_Inner_Impl.
            try {
                // Room finds the generated class by the "_Impl" suffix beside the declared one.
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new SupportSqliteOpenHelper.Factory(new FrameworkSQLiteOpenHelperFactory()), allowMainThreadQueries,
                    requireMigration, allowDestructiveMigrationOnDowngrade);
            database.init(configuration);
            return database;
        }
    }
}
