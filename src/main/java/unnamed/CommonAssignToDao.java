package unnamed;

/**
 * Data access for the CommonAssignTo pick-list table.
 */
public interface CommonAssignToDao extends CommonItemDao<StringItem> {
}
