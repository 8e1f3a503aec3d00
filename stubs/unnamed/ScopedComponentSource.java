// Stand-in for Firebase's RestrictedComponentContainer (renamed): a component container limited to declared dependencies.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ScopedComponentSource implements ComponentSource {
    public final Map<Class<?>, Object> components;
    public final Map<Class<?>, Set<?>> sets;

    public ScopedComponentSource(Map<Class<?>, Object> components, Map<Class<?>, Set<?>> sets) {
        this.components = components;
        this.sets = sets;
    }

    @Override
    public <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return type.cast(component);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Set<T> getSet(Class<T> type) {
        // A type with no entry gives an empty set. Firebase's restricted container throws for a
        // set dependency that was not declared.
        Set<?> set = sets.get(type);
        return set == null ? Collections.emptySet() : (Set<T>) set;
    }
}
