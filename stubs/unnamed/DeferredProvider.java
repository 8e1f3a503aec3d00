// Stand-in for Firebase components' renamed Provider: gives the component's instance.
package unnamed;

public interface DeferredProvider<T> {
    T get();
}
