/*
 * Content observer that, on any change, drops the owner cache's stored values under its lock and
 * bumps the global invalidation counter, then notifies every listener while holding the cache's
 * own monitor.
 */
package unnamed;

import android.database.ContentObserver;

public final class CacheInvalidationObserver extends ContentObserver {
    public final SettingsCache owner;

    public CacheInvalidationObserver(SettingsCache cache) {
        super(null);
        this.owner = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        synchronized (owner.lock) {
            owner.cachedValues = null;
            FlagBase.invalidationCount.incrementAndGet();
        }
        synchronized (owner) {
            for (CacheListener s : owner.listeners) {
                s.onInvalidated();
            }
        }
    }
}
