/*
 * Supplier that, on each getValue call, returns the value read from whatever ConfigHolder.INSTANCE
 * currently supplies.
 */
package unnamed;

public final class LazyConfig implements Supplier2 {
    public static final Supplier2 INSTANCE = new LazyConfig();

    @Override
    public final Object getValue() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigHolder.INSTANCE.get().readValue();
    }
}
