/*
 * A stateless encoder shared through INSTANCE. It writes an entry's key and then its value through
 * a FieldValueWriter, and the context it is given must be one, or the cast throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a {@link Map.Entry} as its key and value fields.
 */
public final class MapEntryEncoder implements ValueEncoder {
    public static final ValueEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        FieldValueWriter encoderContext = (FieldValueWriter) context;
        encoderContext.add(EntryFields.KEY, entry.getKey());
        encoderContext.add(EntryFields.VALUE, entry.getValue());
    }
}
