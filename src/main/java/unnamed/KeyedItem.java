package unnamed;

/**
 * A status key offered in a list.
 */
public class KeyedItem {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
