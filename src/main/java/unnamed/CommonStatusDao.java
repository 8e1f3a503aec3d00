package unnamed;

/**
 * Data access for the CommonStatus pick-list table.
 */
public interface CommonStatusDao extends CommonItemDao<KeyItem> {
}
