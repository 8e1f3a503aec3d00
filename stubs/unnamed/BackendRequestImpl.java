// Stand-in for Firebase transport's AutoValue_TransportContext (renamed): the value class and its builder.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class BackendRequestImpl extends BackendRequest {
    public final String name;
    public final Object status;
    public final byte[] media;

    public BackendRequestImpl(String name, Object status, byte[] media) {
        this.name = name;
        this.status = status;
        this.media = media;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getStatus() {
        return status;
    }

    @Override
    public byte[] getMedia() {
        return media;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackendRequestImpl)) {
            return false;
        }
        BackendRequestImpl other = (BackendRequestImpl) o;
        return Objects.equals(name, other.name) && Objects.equals(status, other.status)
                && Arrays.equals(media, other.media);
    }

    @Override
    public int hashCode() {
        // Mixes fields differently from AutoValue's hash, so values differ from the library's.
        return (Objects.hash(name, status) * 1000003) ^ Arrays.hashCode(media);
    }

    public static final class Builder extends ItemRecordBuilder {
        public String name;
        public Object status;
        public byte[] media;

        @Override
        public ItemRecordBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        @Override
        public ItemRecordBuilder setStatus(Object status) {
            if (status == null) {
                throw new NullPointerException("Null priority");
            }
            this.status = status;
            return this;
        }

        @Override
        public BackendRequest build() {
            if (name == null || status == null) {
                throw new IllegalStateException("Missing required properties: "
                        + (name == null ? " backendName" : "") + (status == null ? " priority" : ""));
            }
            // TransportContext.Builder also has setExtras; this builder has no setter for media,
            // so what it builds always has null media.
            return new BackendRequestImpl(name, status, media);
        }
    }
}
