// Stand-in for Paging 2's DataSource (renamed): a source of pages that can be invalidated once, telling its callbacks.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PagingDataSource<Key, Value> {
    public final CopyOnWriteArrayList<InvalidatedCallback> invalidatedCallbacks = new CopyOnWriteArrayList<>();
    public final AtomicBoolean invalid = new AtomicBoolean(false);

    public abstract boolean isContiguous();

    public void addInvalidatedCallback(InvalidatedCallback callback) {
        invalidatedCallbacks.add(callback);
    }

    public void removeInvalidatedCallback(InvalidatedCallback callback) {
        invalidatedCallbacks.remove(callback);
    }

    public boolean isInvalid() {
        return invalid.get();
    }

    public void invalidate() {
        if (invalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : invalidatedCallbacks) {
                callback.onInvalidated();
            }
        }
    }
}
