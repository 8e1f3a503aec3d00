/*
 * A payload of kind EMPTY whose byte form is a new zero-length array on every call.
 */
package unnamed;

public class EmptyPayload extends BasePayload {
    public EmptyPayload() {
        super(PayloadKind.EMPTY);
    }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }
}
