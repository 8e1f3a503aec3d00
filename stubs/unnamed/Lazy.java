// Stand-in for Play Core's internal Lazy (renamed): asks its supplier once, on the first get(), and keeps the value.
package unnamed;

public final class Lazy implements Supplier {
    private final Object lock = new Object();
    private Supplier supplier;
    private volatile Object value;
    private volatile boolean done;

    public Lazy(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (lock) {
                if (!done) {
                    value = supplier.get();
                    supplier = null;
                    done = true;
                }
            }
        }
        return value;
    }
}
