/*
 * Keeps converters from a data class to a resource class, grouped under string keys, and answers
 * which resource classes can be produced for a given data class. The keys list records the order
 * in which keys were first seen, and findTargets walks the groups in that order. Both public
 * methods lock on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionRegistry {
    /**
     * Keys in first-registration order; listFor adds each key once, so the list holds no
     * duplicates.
     */
    public final List<String> keys = new ArrayList<String>();
    public final Map<String, List<Handler2<?, ?>>> actionsByKey = new HashMap<String, List<Handler2<?, ?>>>();

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findTargets(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<Class<R>>();
        // The results have no duplicates. A resource class already collected is skipped, so its
        // first match in key order fixes its position.
        for (String key : keys) {
            List<Handler2<?, ?>> handlers = actionsByKey.get(key);
            if (handlers == null) {
                continue;
            }

            for (Handler2<?, ?> handler : handlers) {
                if (handler.handles(dataClass, resourceClass)
                        && !result.contains(handler.resourceClass)) {
                    result.add((Class<R>) handler.resourceClass);
                }
            }
        }

        return result;
    }

    /**
     * Returns the live list held in the map. Handlers the caller adds to it are seen by later
     * findTargets calls.
     */
    public final synchronized List<Handler2<?, ?>> listFor(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Handler2<?, ?>> handlers = actionsByKey.get(key);
        if (handlers == null) {
            handlers = new ArrayList<Handler2<?, ?>>();
            actionsByKey.put(key, handlers);
        }

        return handlers;
    }

    public static class Handler2<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceConverter<T, R> converter;

        public Handler2(Class<T> dataClass, Class<R> resourceClass, ResourceConverter<T, R> converter) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.converter = converter;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            // Matches when the asked data class is this handler's data class or a subtype, and
            // this handler's resource class is the asked one or a subtype. Example: a handler from
            // Object to String handles (Integer, CharSequence), but not (Integer, Integer),
            // because Integer is not assignable from String.
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
