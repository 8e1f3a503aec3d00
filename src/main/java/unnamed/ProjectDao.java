package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the Project table. Deleted projects stay with Is_deleted = 1 and are left out of
 * the lists and lookups.
 */
public interface ProjectDao {
    long insert(ProjectDetails project);

    void update(ProjectDetails project);

    List<ProjectDetails> getAll();

    List<ProjectDetails> query(SupportSQLiteQuery query);

    ProjectDetails findById(long id);

    ProjectDetails findByName(String name);

    List<Long> findIdsByName(String name);

    List<Long> findIdsByAddress(String address);

    List<String> getAllAddresses();

    Long count();

    void markDeleted(List<Long> ids, Date updatedDate);

    void updateOrder(long id, long orderBy, Date updatedDate);
}
