package unnamed;

import java.util.List;

/**
 * Used with {@link Gson} to express the type 
 * {@code List<Item>}.
 */
public class ItemListToken extends TypeToken<List<Item>> {
    /**
     * Captures List<Item> for Gson; the repository argument is ignored.
     */
    public ItemListToken(AppRepository repository) {}
}
