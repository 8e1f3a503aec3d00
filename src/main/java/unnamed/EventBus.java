/*
 * Registers event listeners per event class, each paired with the executor it should be called on.
 * observeForever uses the bus's own executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements LiveEventBus, EventPublisher {
    public final Executor executor;
    /**
     * The outer map is only changed inside the synchronized observe, and the inner maps are
     * concurrent. Registering the same listener again replaces its executor.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventCallback<Object>, Executor>> listenersByType = new HashMap();
    public Queue<PendingEvent<?>> eventQueue = new ArrayDeque();


    public EventBus(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized <T> void observe(Class<T> eventType, Executor executor, EventCallback<? super T> eventListener) {
        // A null type, listener or executor throws NullPointerException before anything is stored.
        Objects.requireNonNull(eventType);
        Objects.requireNonNull(eventListener);
        Objects.requireNonNull(executor);
        if (!this.listenersByType.containsKey(eventType)) {
            this.listenersByType.put(eventType, new ConcurrentHashMap<>());
        }
        this.listenersByType.get(eventType).put((EventCallback<Object>) eventListener, (Executor)executor);

    }

    @Override
    public <T> void observeForever(Class<T> eventType, EventCallback<? super T> eventListener) {
        observe(eventType, this.executor, eventListener);
    }
}
