/*
 * Holds one SecondaryFlagsImpl created with the provider, wrapped in an InstanceProvider and then
 * Providers.memoize; get() returns whatever that wrapper supplies.
 */
package unnamed;

public final class SecondaryFlagsProvider implements Supplier2<SecondaryFlags> {
    public static final SecondaryFlagsProvider INSTANCE = new SecondaryFlagsProvider();
    public final Supplier2<SecondaryFlags> provider;

    public SecondaryFlagsProvider() {
        final SecondaryFlagsImpl value = new SecondaryFlagsImpl();
        InstanceProvider provider = new InstanceProvider<>(value);
        this.provider = Providers.memoize(provider);
    }

    @Override
    public final SecondaryFlags get() {
        return provider.get();
    }
}
