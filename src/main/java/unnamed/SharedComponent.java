/*
 * Singleton supplier: get returns the memoized provider's SharedValue, built around the one
 * SharedValueImpl created with INSTANCE.
 */
package unnamed;

public final class SharedComponent implements Supplier2 {
    public static final SharedComponent INSTANCE = new SharedComponent();
    public final Supplier2<SharedValue> provider = Providers.memoize(new InstanceProvider<>(new SharedValueImpl()));

    @Override
    public final Object get() {
        return (SharedValue) this.provider.get();
    }
}
