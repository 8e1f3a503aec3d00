/*
 * Returns the current value of IntSettingHolder's shared holder, cast to int and boxed as the
 * supplied object.
 */
package unnamed;

public final class SettingIntSupplier implements Supplier2 {
    public static final Supplier2 instance = new SettingIntSupplier();

    @Override
    public final Object get() {
        TypedKey<Long> key = KeyHolder.key;
        IntSettingHolder holder = IntSettingHolder.instance;
        return (int) holder.get().getValue();
    }
}
