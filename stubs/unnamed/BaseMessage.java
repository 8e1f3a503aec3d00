// Stand-in for JExcelApi's WritableRecordData (renamed): a record of one type; subclasses give its body bytes under one of the names they use.
package unnamed;

public abstract class BaseMessage {
    public final PacketType type;

    public BaseMessage(PacketType type) {
        this.type = type;
    }

    public byte[] getData() {
        return serialize();
    }

    public byte[] serialize() {
        return encode();
    }

    public byte[] encode() {
        return getBytes();
    }

    public byte[] getBytes() {
        return new byte[0];
    }
}
