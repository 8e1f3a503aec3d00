/*
 * DAO for the Settings key/value table, built on EntityDaoImpl. Inserts go through one adapter
 * whose INSERT OR REPLACE overwrites a row with the same key. Reads turn each cursor row into an
 * Item through readRow, and updates and deletes run as plain statements.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * The Settings table's DAO.
 */
public final class AuditDaoImpl extends EntityDaoImpl<Item> implements AuditDao {
    public final InsertionAdapter insertionAdapter;

    public AuditDaoImpl(AppDatabase2 database) {
        super(database);
        this.insertionAdapter = new InsertionAdapter(database, 1) {
            @Override
            public void bind(SqliteStatement s, Object entity) {
                // Values are bound in the order of the query's placeholders: id, user_id, name,
                // value.
                final Item item = (Item) entity;
                bindLong(s, 1, item.id);
                s.bindLong(2, item.userId);
                bindString(s, 3, item.name);
                bindString(s, 4, item.value);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Settings` (`id`,`user_id`,`name`,`value`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    protected Item readRow(Cursor c) {
        final Item item = new Item();
        // id is read as a nullable long, so a row without an id gives a null id.
        item.id = getLongOrNull(c, "id");
        // user_id is read as a long and narrowed to int to fit the int userId field.
        item.userId = (int) getLong(c, "user_id");
        item.name = getString(c, "name");
        item.value = getString(c, "value");
        return item;
    }

    @Override
    public long insert(Item setting) {
        return insert(insertionAdapter, setting);
    }

    @Override
    public List<Long> insertAll(List<Item> settings) {
        return insertAll(insertionAdapter, settings);
    }

    @Override
    public List<Item> getAll() {
        return queryList("SELECT * FROM Settings");
    }

    @Override
    public Item findByName(String name) {
        return querySingle("SELECT * FROM Settings WHERE name = ?", name);
    }

    @Override
    public int updateValue(String name, String value) {
        // Parameters bind in placeholder order, so value comes before name; the result is the
        // count execute returns.
        return execute("UPDATE Settings set value = ? where name = ?", value, name);
    }

    @Override
    public void deleteAll() {
        // Removes every row of Settings.
        execute("DELETE FROM Settings");
    }
}
