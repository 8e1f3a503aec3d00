// Stand-in for Firebase transport's AutoValue_PersistedEvent (renamed): an event's row id, its transport
// context and the event.
package unnamed;

public final class StoredEventRecord extends EventRecord {
    public final long id;
    public final Object transportContext;
    public final EventMetadata event;

    public StoredEventRecord(long id, Object transportContext, EventMetadata event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getTimestamp() {
        return id;
    }

    @Override
    public Object getPayload() {
        return transportContext;
    }

    public EventMetadata getMetadata() {
        return event;
    }
}
