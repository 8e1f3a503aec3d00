/*
 * Shared SQL access for one pick-list table, whose name and colour flag come from the subclass
 * constructor. The constructor builds an insert adapter and an update adapter whose column lists
 * and placeholders change with hasColor. bindItem fills both in the same column order, and readRow
 * maps a cursor row back onto a fresh item from newItem. Inserts replace a row that has the same
 * key and updates abort on conflict. Reads and title lookups skip rows whose Is_deleted is set.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

/**
 * The pick-list DAO for one Common* table. Tables with a color column store the entry's colour.
 */
public abstract class CommonItemDaoImpl<T extends CommonItem> extends EntityDaoImpl<T> implements CommonItemDao<T> {
    public final String table;
    public final boolean hasColor;
    public final InsertionAdapter insertionAdapter;
    public final InsertionAdapter updateAdapter;

    protected CommonItemDaoImpl(AppDatabase2 database, final String table, final boolean hasColor) {
        super(database);
        this.table = table;
        this.hasColor = hasColor;
        final String columns = hasColor ? "`user_id`,`title`,`color`,`id`,`created_date`,`updated_date`,`Is_deleted`"
                : "`user_id`,`title`,`id`,`created_date`,`updated_date`,`Is_deleted`";
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement statement, Object entity) {
                bindItem(statement, (CommonItem) entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `" + table + "` (" + columns + ") VALUES (" + (hasColor ? "?,?,?,?,?,?,?" : "?,?,?,?,?,?") + ")";
            }
        };
        this.updateAdapter = new InsertionAdapter(database, 0) {
            @Override
            public void bind(SqliteStatement statement, Object entity) {
                final CommonItem item = (CommonItem) entity;
                bindItem(statement, item);
                // The WHERE id placeholder comes after every SET placeholder: it is 8 with a
                // colour column (seven SET values) and 7 without (six).
                bindLong(statement, hasColor ? 8 : 7, item.id);
            }

            @Override
            public String createQuery() {
                // id is in the SET list too, so the same id is bound both as a new value and as
                // the row selector.
                return "UPDATE OR ABORT `" + table + "` SET `user_id` = ?,`title` = ?," + (hasColor ? "`color` = ?," : "")
                        + "`id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ? WHERE `id` = ?";
            }
        };
    }

    protected abstract T newItem();

    /**
     * The bind order must match both queries' column order. For example, userId is 1 and title is
     * 2, then id is 4 with colour or 3 without, and Is_deleted lands on 7 or 6.
     */
    private void bindItem(SqliteStatement statement, CommonItem item) {
        int i = 1;
        statement.bindLong(i++, item.userId);
        bindString(statement, i++, item.title);
        if (hasColor) {
            bindString(statement, i++, item.color);
        }
        bindLong(statement, i++, item.id);
        bindDate(statement, i++, item.createdDate);
        bindDate(statement, i++, item.updatedDate);
        statement.bindLong(i, item.isDeleted ? 1 : 0);
    }

    @Override
    protected T readRow(Cursor c) {
        final T item = newItem();
        // Read as a long and narrowed to fit the int field.
        item.userId = (int) getLong(c, "user_id");
        item.title = getString(c, "title");
        if (hasColor) {
            item.color = getString(c, "color");
        }
        // Read as a nullable Long, because id may be null.
        item.id = getLongOrNull(c, "id");
        item.createdDate = getDate(c, "created_date");
        item.updatedDate = getDate(c, "updated_date");
        // Any non-zero value counts as deleted.
        item.isDeleted = getLong(c, "Is_deleted") != 0;
        return item;
    }

    @Override
    public long insert(T item) {
        return insert(insertionAdapter, item);
    }

    @Override
    public List<Long> insertAll(List<T> items) {
        return insertAll(insertionAdapter, items);
    }

    @Override
    public void update(T item) {
        handle(updateAdapter, item);
    }

    @Override
    public List<T> getAll() {
        // Titles sort case-insensitively, so "apple" comes before "Banana".
        return queryList("SELECT * FROM `" + table + "` WHERE Is_deleted = 0 ORDER BY title COLLATE NOCASE ASC");
    }

    @Override
    public List<Long> findIds(String title) {
        // Matches the title exactly among live rows and returns every such id, so duplicate titles
        // yield several ids.
        return queryLongs("SELECT id FROM `" + table + "` WHERE Is_deleted = 0 AND title = ?", title);
    }

    @Override
    public void markDeleted(List<Long> ids, Date updatedDate) {
        markDeleted(table, ids, updatedDate);
    }
}
