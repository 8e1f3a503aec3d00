package unnamed;

/**
 * Interface for providing access to store data.
 */

public interface ValueProvider
{
    /**
     * Gets the stored data.
     * @param key storage key
     * @return stored data
     */
    Object get(String key);

}
