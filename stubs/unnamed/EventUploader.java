// Stand-in for Firebase transport's Uploader (renamed): reads the stored events of a backend from its store.
// No backend is contacted here.
package unnamed;

public final class EventUploader {
    public final EventStoreAccess store;

    public EventUploader(EventStoreAccess store) {
        this.store = store;
    }
}
