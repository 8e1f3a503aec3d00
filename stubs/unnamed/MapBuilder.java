// Stand-in for Dagger's MapBuilder (renamed): a LinkedHashMap sized for the expected entries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder<K, V> {
    public final Map<K, V> map;

    public MapBuilder(int size) {
        map = new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }
}
