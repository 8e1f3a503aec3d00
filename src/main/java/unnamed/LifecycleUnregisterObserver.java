package unnamed;

public final class LifecycleUnregisterObserver implements androidx.lifecycle.f {
    public final ObserverRegistry registry;
    public final RegisteredObserver observer;

    public LifecycleUnregisterObserver(ObserverRegistry registry, RegisteredObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.f
    public final void b(LifecycleSource source, androidx.lifecycle.e.b event) {
        // Only ON_DESTROY removes the observer from the registry; every other lifecycle event is
        // ignored.
        if (event == androidx.lifecycle.e.b.ON_DESTROY) {
            this.registry.remove(this.observer);
        }
    }
}
