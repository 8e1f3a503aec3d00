// Stand-in for Guava's Suppliers.ofInstance copy in Play services measurement (renamed): always hands out the one instance it was given.
package unnamed;

import java.io.Serializable;

public final class InstanceProvider<T> implements Supplier2<T>, Serializable {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
