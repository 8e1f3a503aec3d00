/*
 * Two-byte message of type TWO_BYTE_FLAG: both bytes stay zero when full is true, otherwise
 * DbUtils.writeShort writes 1 at offset 0.
 */
package unnamed;

public class TwoByteBlock extends BaseMessage {
    public byte[] data;

    public TwoByteBlock(boolean full) {
        super(PacketType.TWO_BYTE_FLAG);
        data = new byte[2];
        if (!full) {
            DbUtils.writeShort(1, data, 0);
        }
    }

    @Override
    public byte[] getBytes() {
        return data;
    }
}
