// Stand-in for Firebase transport's EventStore (renamed): the calls made on it.
package unnamed;

public interface EventStoreAccess {

    /** Removes old events; the number removed. */
    int cleanUp();

    Iterable<BackendRequest> loadActiveContexts();

    /** The events stored for the given backend request. */
    Iterable<EventRecord> loadEvents(BackendRequest request);
}
