package unnamed;

/**
 * One row of the CommonStatus table: a status pick-list entry with its colour.
 */
public class KeyItem extends CommonItem {
    public String getKey() {
        return title;
    }
}
