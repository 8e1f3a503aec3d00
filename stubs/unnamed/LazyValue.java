// Stand-in for Dagger's Lazy (renamed): the value of its source, asked for on the first get().
package unnamed;

public final class LazyValue {
    public final DependencySource source;

    public LazyValue(DependencySource source) {
        this.source = source;
    }

    public Object get() {
        return source.provide();
    }
}
