package unnamed;

/**
 * One row of the CommonTitle table: a snag-title pick-list entry.
 */
public class NamedItem extends CommonItem {
}
