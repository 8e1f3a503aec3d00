/*
 * Base for records that sit behind an 8-byte header kept in a PacketHeader, either a received one
 * or one built from a PacketSource. getBytes and size read the body position and length from that
 * header, and encode builds a new header in front of a body that subclasses produce through
 * toBytes.
 */
package unnamed;

import java.util.Objects;

public abstract class Packet {
    static {
        ClassLogger.forClass(Packet.class);
    }

    public PacketHeader header;

    public Packet(PacketHeader recvHeader) {
        this.header = recvHeader;
    }

    public Packet(PacketSource source) {
        header = new PacketHeader(source);
    }

    public abstract byte[] toBytes();

    // Copies the record body, which follows the 8-byte header, out of the backing buffer.
    public byte[] getBytes() {
        PacketHeader header = this.header;
        int length = header.length;
        byte[] data = new byte[length];
        System.arraycopy(((ByteBlock) header.buffer).bytes, header.offset + 8, data, 0, length);
        return data;
    }

    /**
     * Total record size: a body of 20 bytes gives 28.
     */
    public int size() {
        return header.length + 8;
    }

    public PacketSource getSource() {
        return header.getSource();
    }

    // Prepends the 8-byte header: instance/version, type and body length.
    public final byte[] encode(byte[] bytes) {
        PacketHeader header = this.header;
        Objects.requireNonNull(header);
        byte[] encoded = new byte[bytes.length + 8];
        System.arraycopy(bytes, 0, encoded, 8, bytes.length);
        // Container records force version 15, which also changes the stored header. Example:
        // instance 2, version 3 packs to 2<<4|3 = 35; as a container it becomes 2<<4|15 = 47.
        if (header.container) {
            header.version = 15;
        }
        ByteWriter.putShort(header.instance << 4 | header.version, encoded, 0);
        ByteWriter.putShort(header.type, encoded, 2);
        ByteWriter.putInt(bytes.length, encoded, 4);
        return encoded;
    }
}
