/*
 * Removes a registered observer from its registry when the watched lifecycle reaches ON_DESTROY,
 * so the registration does not outlive its owner.
 */
package unnamed;

public final class LifecycleUnregisterObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final ObserverRegistry registry;
    public final RegisteredObserver observer;

    public LifecycleUnregisterObserver(ObserverRegistry registry, RegisteredObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Every other event, ON_STOP included, is ignored, so the observer stays registered while
        // the owner is only stopped.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.registry.remove(this.observer);
        }
    }
}
