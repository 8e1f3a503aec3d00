/*
 * Lifecycle contract for a request: start, pause or clear it, query its state, and compare it with
 * another.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    boolean isFailed();

    boolean isEquivalentTo(Request obj);
}
