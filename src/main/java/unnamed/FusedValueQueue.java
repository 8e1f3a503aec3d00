/*
 * Holds at most one value for an Observer and tracks its condition through the integer state
 * inherited from BasicQueueDisposable. poll hands out the value only while the state is 16, then
 * clears the field and sets the state to 32. clear performs the same reset without returning
 * anything, and dispose sets state 4, the value isDisposed checks.
 */
package unnamed;

public class FusedValueQueue<T> extends BasicQueueDisposable<T> {

    public final Observer<? super T> downstream;
    public T value;

    public FusedValueQueue(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final T poll() {
        if (get() == 16) {
            T v = value;
            // The field is nulled before returning, so the queue keeps no reference to a value it
            // has handed out.
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only requests with bit 2 set are accepted, moving the state to 8; mode 3 returns 2, mode
        // 1 returns 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }
}
