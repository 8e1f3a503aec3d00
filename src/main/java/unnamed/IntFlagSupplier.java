/*
 * Reads the current flag value from FlagRegistry on each get and returns it cast to int.
 */
package unnamed;

public final class IntFlagSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        FlagKey<Long> key = KeyHolder.key;
        return (int) FlagRegistry.INSTANCE.get().readValue();
    }
}
