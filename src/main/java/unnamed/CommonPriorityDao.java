package unnamed;

/**
 * Data access for the CommonPriority pick-list table.
 */
public interface CommonPriorityDao extends CommonItemDao<MetaItem> {
}
