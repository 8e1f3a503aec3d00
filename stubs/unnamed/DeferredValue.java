// Stand-in for Firebase components' Deferred (renamed): a handler told when the value's provider is available.
package unnamed;

public interface DeferredValue<T> {

    interface Handler<T> {
        void handle(ValueSource<T> source);
    }
}
