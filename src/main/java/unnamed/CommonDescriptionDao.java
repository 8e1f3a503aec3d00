package unnamed;

/**
 * Data access for the CommonDescription pick-list table.
 */
public interface CommonDescriptionDao extends CommonItemDao<LinkItem> {
}
