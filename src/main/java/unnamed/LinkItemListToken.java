package unnamed;

import java.util.List;

/**
 * Used with {@link Gson} to express the type 
 * {@code List<LinkItem>}.
 */
public class LinkItemListToken extends TypeToken<List<LinkItem>> {
    /**
     * Captures List<LinkItem> for Gson; the repository argument is ignored.
     */
    public LinkItemListToken(AppRepository repository) {}
}
