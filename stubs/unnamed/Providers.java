// Stand-in for Guava's Suppliers.memoize copy in Play services measurement (renamed): wraps a supplier in MemoizingSupplier once.
package unnamed;

public final class Providers {
    private Providers() {
    }

    public static <T> Supplier2<T> memoize(Supplier2<T> delegate) {
        return delegate instanceof MemoizingSupplier ? delegate : new MemoizingSupplier<>(delegate);
    }
}
