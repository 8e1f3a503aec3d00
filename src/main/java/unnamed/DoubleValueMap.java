/*
 * Map from source keys to double values; reset, which is synchronized, stores 0.0 for a source.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DoubleValueMap {

    public final Map values = new HashMap<>();

    public synchronized void reset(String source) {
        values.put(source, 0D);
    }

}
