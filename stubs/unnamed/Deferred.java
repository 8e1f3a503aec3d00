// Stand-in for Firebase components' renamed Deferred: a value that may become available later.
package unnamed;

public interface Deferred<T> {
    /** The value, or null while it is not available. */
    T get();
}
