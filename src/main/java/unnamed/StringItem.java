package unnamed;

/**
 * One row of the CommonAssignTo table: an assign-to pick-list entry.
 */
public class StringItem extends CommonItem {
}
