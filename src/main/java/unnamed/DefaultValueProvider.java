/*
 * Returns, on each get call, the current value of the supplier held by AppContainer.INSTANCE.
 */
package unnamed;

public final class DefaultValueProvider implements Supplier2 {

    public static final Supplier2 INSTANCE = new DefaultValueProvider();

    @Override
    public Object get() {
        return AppContainer.INSTANCE.supplier.get().currentValue();
    }
}
