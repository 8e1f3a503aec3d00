package unnamed;

/**
 * One row of the CommonTag table: a tag pick-list entry with its colour.
 */
public class CommonTag extends CommonItem {
}
