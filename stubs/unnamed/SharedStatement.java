// Stand-in for Room's SharedSQLiteStatement under a second name: the work is in SharedSQLiteStatement.
package unnamed;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(BaseDatabase database) {
        super(database);
    }
}
