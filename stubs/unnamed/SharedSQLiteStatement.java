// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while free, a fresh one while it is in use.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final BaseDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SqliteStatement statement;

    public SharedSQLiteStatement(BaseDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqliteStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SqliteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
