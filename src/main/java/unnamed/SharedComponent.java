package unnamed;

public final class SharedComponent implements ValueSupplier {
    /**
     * Single shared instance; get() hands out the value held by the wrapped supplier.
     */
    public static final SharedComponent INSTANCE = new SharedComponent();
    public final ValueSupplier<SharedValue> provider = SupplierUtils.wrap(new InstanceSupplier<>(new SharedValueImpl()));

    @Override
    public final Object get() {
        return (SharedValue) this.provider.get();
    }
}
