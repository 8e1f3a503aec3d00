// Stand-in for a Play services map of lifecycle callbacks (renamed): a map kept in least-recently-used order.
package unnamed;

import java.util.LinkedHashMap;

public class LruMap<K, V> extends LinkedHashMap<K, V> {
    public LruMap() {
        super(16, 0.75f, true);
    }
}
