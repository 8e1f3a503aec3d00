// Stand-in for Firebase transport's stored event (renamed): its timestamp, payload and metadata.
package unnamed;

import java.nio.charset.Charset;

public abstract class EventRecord {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public abstract long getTimestamp();

    public abstract Object getPayload();

    public abstract EventMetadata getMetadata();
}
