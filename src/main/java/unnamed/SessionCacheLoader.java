/*
 * Cache with a capacity argument of 20 whose misses load a named config into the store and then
 * read it back from the store's cache.
 */
package unnamed;

/**
 * Cache that loads a missing entry from the store when the caching flag is on.
 */
public final class SessionCacheLoader extends BoundedCache {

    public final ConfigStore store;

    public SessionCacheLoader(ConfigStore store) {
        super(20);
        this.store = store;
    }

    @Override
    public final Object create(Object key) {
        String name = (String) key;
        Checks.checkNotEmpty(name);
        ConfigStore store = this.store;
        store.verifyState();
        Checks.checkNotEmpty(name);
        FlagLoader.load();
        ConfigFlags flags = store.host.config;
        Flag<Boolean> flag = FlagDefinitions.cacheEnabled;
        CachedConfig config = null;
        // With caching off, or a name the store will not cache, nothing is loaded and null is
        // returned.
        if (flags.getBoolean(null, flag) && store.isCacheable(name)) {
            // Non-null raw data for the name takes priority; otherwise the store loads the entry
            // itself.
            if (store.rawData.containsKey(name) && store.rawData.get(name) != null) {
                store.loadFromData(name, store.rawData.get(name));
            } else {
                store.loadFromStore(name);
            }
            config = (CachedConfig) store.cache.snapshot().get(name);
        }
        return config;
    }
}
