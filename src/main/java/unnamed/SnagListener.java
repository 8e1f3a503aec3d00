package unnamed;

/**
 * The snag list as its view model sees it: told to load its snags again.
 */
public interface SnagListener {
    void reload();
}
