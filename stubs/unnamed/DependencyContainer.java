// Stand-in for Firebase components' ComponentContainer (renamed): gives the instances a component depends on.
package unnamed;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Deferred<T> getDeferred(Class<T> type);

    <T> DeferredProvider<T> getProvider(Class<T> type);
}
