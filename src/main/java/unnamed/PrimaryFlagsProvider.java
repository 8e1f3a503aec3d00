/*
 * Holds one PrimaryFlagsImpl created with the provider, wrapped in an InstanceProvider and then
 * Providers.memoize; get() returns whatever that wrapper supplies.
 */
package unnamed;

public final class PrimaryFlagsProvider implements Supplier2<PrimaryFlags> {
    public static final PrimaryFlagsProvider INSTANCE = new PrimaryFlagsProvider();
    public final Supplier2<PrimaryFlags> provider;

    public PrimaryFlagsProvider() {
        final PrimaryFlagsImpl value = new PrimaryFlagsImpl();
        InstanceProvider provider = new InstanceProvider<>(value);
        this.provider = Providers.memoize(provider);
    }

    @Override
    public final PrimaryFlags get() {
        return provider.get();
    }
}
