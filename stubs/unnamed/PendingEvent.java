// Stand-in for Firebase components' Event (renamed): an event of a type, with its payload, waiting to be delivered.
package unnamed;

public final class PendingEvent<T> {
    public final Class<T> type;
    public final T payload;

    public PendingEvent(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
