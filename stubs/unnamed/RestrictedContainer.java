// Stand-in for Firebase components' RestrictedComponentContainer (renamed): hands on to its container only
// the dependencies the component declared.
package unnamed;

import java.util.Set;

public final class RestrictedContainer implements DependencyContainer {
    /**
     * One set guards get, getDeferred and getProvider alike. Firebase keeps a separate declared
     * set for each kind of request.
     */
    public final Set<Class<?>> allowed;
    public final DependencyContainer delegate;

    public RestrictedContainer(Set<Class<?>> allowed, DependencyContainer delegate) {
        this.allowed = allowed;
        this.delegate = delegate;
    }

    private void check(Class<?> type) {
        if (!allowed.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        check(type);
        return delegate.get(type);
    }

    @Override
    public <T> Deferred<T> getDeferred(Class<T> type) {
        check(type);
        return delegate.getDeferred(type);
    }

    @Override
    public <T> DeferredProvider<T> getProvider(Class<T> type) {
        check(type);
        return delegate.getProvider(type);
    }
}
