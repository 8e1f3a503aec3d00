package unnamed;

import java.util.List;

/**
 * Used with {@link Gson} to express the type 
 * {@code List<KeyItem>}.
 */
public class KeyItemListToken extends TypeToken<List<KeyItem>> {
    /**
     * Captures List<KeyItem> for Gson; the repository argument is ignored.
     */
    public KeyItemListToken(AppRepository repository) {}
}
