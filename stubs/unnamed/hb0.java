// Stand-in for Hilt's GeneratedComponentManager under its second renamed name: a Provider whose get() is p().
package unnamed;

public interface hb0<T> extends Provider<T> {
    /** generatedComponent */
    T p();

    @Override
    default T get() {
        return p();
    }
}
