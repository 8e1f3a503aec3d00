/*
 * Registers callbacks for events of one class, either on an executor or forever.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface LiveEventBus {
    <T> void observe(Class<T> cls, Executor executor, EventCallback<? super T> handler);

    <T> void observeForever(Class<T> cls, EventCallback<? super T> handler);
}
