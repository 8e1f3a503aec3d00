// Stand-in for Play services' settings cache (renamed): values read once and kept until invalidated, with listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingsCache {
    public final Object lock = new Object();
    public volatile Map<String, String> cachedValues;
    public final List<CacheListener> listeners = new ArrayList<>();
}
