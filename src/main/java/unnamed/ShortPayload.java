/*
 * Message whose body is two bytes holding the header's value, written by DbUtils.putShort at
 * offset 0.
 */
package unnamed;

public class ShortPayload extends BaseMessage {

    public static class ByteOrderMode {

        public int value;

        public ByteOrderMode(int value) {
            this.value = value;

        }

    }

    public ByteOrderMode header;
    /**
     * Shared instances for the values 0 and 1.
     */
    public static ByteOrderMode zeroMode = new ByteOrderMode(0);
    public static ByteOrderMode oneMode = new ByteOrderMode(1);


    public ShortPayload(ByteOrderMode header) {
        super(PacketType.SHORT_PAYLOAD);
        this.header = header;
    }

    @Override
    public byte[] serialize() {
        byte[] data = new byte[2];
        // A null header throws here when its value is read.
        DbUtils.putShort(header.value, data, 0);
        return data;
    }
}
