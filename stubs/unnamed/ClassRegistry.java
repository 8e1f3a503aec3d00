// Stand-in for a library's static class registry (renamed): records each class that registers itself once.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassRegistry {
    public static final Set<Class<?>> registered = ConcurrentHashMap.newKeySet();

    public static void register(Class<?> cls) {
        registered.add(cls);
    }
}
