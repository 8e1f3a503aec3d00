// Stand-in for androidx MenuHostHelper (renamed): keeps the registered entries; remove drops one.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public final List<RegisteredObserver> observers = new CopyOnWriteArrayList<>();

    public void remove(RegisteredObserver observer) {
        observers.remove(observer);
    }
}
