package unnamed;

/**
 * One row of the CommonPriority table: a priority pick-list entry with its colour.
 */
public class MetaItem extends CommonItem {
}
