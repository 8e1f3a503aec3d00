/*
 * Returns the value FlagSource reads on each call, without converting it.
 */
package unnamed;

public final class LongFlagSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        FlagKey<Long> key = KeyHolder.key;
        return FlagSource.INSTANCE.get().readValue();
    }
}
