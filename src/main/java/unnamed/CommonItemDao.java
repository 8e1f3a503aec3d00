package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for one pick-list table. Deleted entries stay with Is_deleted = 1 and are left out
 * of the lists and lookups.
 */
public interface CommonItemDao<T extends CommonItem> {
    long insert(T item);

    List<Long> insertAll(List<T> items);

    void update(T item);

    List<T> getAll();

    List<Long> findIds(String title);

    void markDeleted(List<Long> ids, Date updatedDate);
}
