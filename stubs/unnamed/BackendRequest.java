// Stand-in for Firebase transport's TransportContext (renamed): a backend name, a priority and extras.
package unnamed;

public abstract class BackendRequest {

    public abstract String getName();

    public abstract Object getStatus();

    public abstract byte[] getMedia();

    public static ItemRecordBuilder builder() {
        return new BackendRequestImpl.Builder();
    }

    public abstract static class ItemRecordBuilder {
        public abstract ItemRecordBuilder setName(String name);

        public abstract ItemRecordBuilder setStatus(Object status);

        public abstract BackendRequest build();
    }
}
