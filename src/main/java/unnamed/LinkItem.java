package unnamed;

/**
 * One row of the CommonDescription table: a description pick-list entry.
 */
public class LinkItem extends CommonItem {
}
