package unnamed;

/**
 * Data access for the CommonTitle pick-list table.
 */
public interface CommonTitleDao extends CommonItemDao<NamedItem> {
}
