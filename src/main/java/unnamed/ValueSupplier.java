/*
 * A shared singleton supplier whose get returns the value of the delegate held by
 * ValueFlags.INSTANCE each time it is called.
 */
package unnamed;

public final class ValueSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        EventKey<Long> eventKey = KeyHolder.longKey;
        return ValueFlags.INSTANCE.delegate.get().value();
    }
}
