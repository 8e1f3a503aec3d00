/*
 * A result with no payload of its own: it registers with ClassRegistry when loaded, and
 * toByteArray encodes an empty byte array.
 */
package unnamed;

public class DefaultBytesResult extends BytesResult {
    static {
        ClassRegistry.register(DefaultBytesResult.class);
    }

    public DefaultBytesResult(ResultHeader header) {
        super(header);
    }

    @Override
    public byte[] toByteArray() {
        return encode(new byte[0]);
    }

    public DefaultBytesResult() {
        super(ResultHeaders.DEFAULT);
    }
}
