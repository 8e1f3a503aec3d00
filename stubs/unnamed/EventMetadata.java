// Stand-in for Firebase transport's EventInternal (renamed): a stored event's transport name, times, code,
// encoded payload and metadata entries.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventMetadata {
    public final String transportName;
    public final Integer code;
    public final EventEncoding encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventMetadata(String transportName, Integer code, EventEncoding encoding, byte[] payload, long eventMillis,
                         long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encoding = encoding;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.code = code;
        builder.encoding = encoding;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public Integer code;
        public EventEncoding encoding;
        public byte[] payload;
        public long eventMillis;
        public long uptimeMillis;
        public final Map<String, String> metadata = new HashMap<>();

        public Builder put(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        /**
         * Firebase's AutoValue builder throws when a required property such as the transport name
         * or payload is unset. This build does no such check, so unset fields stay null or zero.
         */
        public EventMetadata build() {
            return new EventMetadata(transportName, code, encoding, payload, eventMillis, uptimeMillis, metadata);
        }
    }
}
