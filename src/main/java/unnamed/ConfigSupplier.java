/*
 * A shared singleton supplier whose get returns the value of the delegate held by
 * ConfigFlags.INSTANCE each time it is called.
 */
package unnamed;

public final class ConfigSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        EventKey<Long> eventKey = KeyHolder.longKey;
        return ConfigFlags.INSTANCE.delegate.get().value();
    }
}
