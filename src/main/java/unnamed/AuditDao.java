package unnamed;

import java.util.List;

/**
 * Data access for the Settings key/value table.
 */
public interface AuditDao {
    long insert(Item setting);

    List<Long> insertAll(List<Item> settings);

    List<Item> getAll();

    Item findByName(String name);

    int updateValue(String name, String value);

    void deleteAll();
}
