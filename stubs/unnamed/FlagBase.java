// Stand-in for Play services' PhenotypeFlag (renamed): a named flag with a default; subclasses parse its stored value.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagBase {
    public static final AtomicInteger invalidationCount = new AtomicInteger();

    public final FlagRegistry registry;
    public final String name;
    public final Object defaultValue;

    public FlagBase(FlagRegistry registry, String name, Object defaultValue) {
        this.registry = registry;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public abstract Object parseValue(Object value);
}
