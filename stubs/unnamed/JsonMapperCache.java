// Stand-in for Crashlytics' JSON transform cache (renamed): the decoders the report parser reuses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class JsonMapperCache {
    public final Map<Class<?>, Object> decoders = new HashMap<>();
}
