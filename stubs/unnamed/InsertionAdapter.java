// Stand-in for Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0): binds an entity into the shared statement and runs it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds an entity into the shared statement and runs it; kind is only stored, so insert and handle
 * both work whatever its value, unlike Room, where insertion and deletion or update are separate
 * classes.
 */
public abstract class InsertionAdapter extends SharedSQLiteStatement {
    public final int kind;

    public InsertionAdapter(BaseDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    public final long insert(Object entity) {
        return insertAndReturnId(entity);
    }

    public final long insertAndReturnId(Object entity) {
        SqliteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final List<Long> insertAndReturnIds(List<?> entities) {
        SqliteStatement stmt = acquire();
        try {
            List<Long> ids = new ArrayList<>(entities.size());
            for (Object entity : entities) {
                bind(stmt, entity);
                ids.add(stmt.executeInsert());
            }
            return ids;
        } finally {
            release(stmt);
        }
    }

    public final int handle(Object entity) {
        SqliteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
