/*
 * Returns the current value of LongSettingHolder's shared holder unchanged, through one shared
 * Supplier2 instance.
 */
package unnamed;

public final class SettingLongSupplier implements Supplier2 {
    public static final Supplier2 instance = new SettingLongSupplier();

    @Override
    public final Object get() {
        TypedKey<Long> key = KeyHolder.key;
        LongSettingHolder holder = LongSettingHolder.instance;
        return holder.get().getValue();
    }
}
