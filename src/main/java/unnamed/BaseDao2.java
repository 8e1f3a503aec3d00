/*
 * Abstract contract for CommonTag storage, where tags are addressed by title: renaming and marking
 * deleted both work by title and stamp the given date.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonTag table, implemented by CommonTagDao.
 */
public abstract class BaseDao2 {
    public abstract long insert(Object o);

    public abstract List<Long> insertAll(List<CommonTag> tags);

    public abstract void update(Object o);

    public abstract void markDeletedByTitle(String title, Date updatedDate);

    public abstract List<CommonTag> getAllTags();

    /**
     * Returns a list because more than one row may carry the same title.
     */
    public abstract List<Long> findIdsByTitle(String title);

    public abstract void renameTitle(String newTitle, String oldTitle, Date updatedDate);
}
