/*
 * Resolves NestedSettingHolder's value in two steps: calls its stored supplier, then calls get on
 * whatever that returns.
 */
package unnamed;

public final class SettingNestedSupplier implements Supplier2 {
    public static final Supplier2 instance = new SettingNestedSupplier();

    @Override
    public final Object get() {
        TypedKey<Long> key = KeyHolder.key;
        NestedSettingHolder holder = NestedSettingHolder.instance;
        return holder.supplier.get().get();
    }
}
