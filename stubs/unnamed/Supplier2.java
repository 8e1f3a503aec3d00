// Stand-in for the Guava-style Supplier copied into Play services measurement (renamed): hands out a value on get.
package unnamed;

public interface Supplier2<T> {
    T get();
}
