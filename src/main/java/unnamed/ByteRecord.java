/*
 * BYTE_RECORD message whose data is a public two-byte array, zero-filled at creation and returned
 * as is.
 */
package unnamed;

public class ByteRecord extends BaseMessage {
    public byte[] bytes;
    
    public ByteRecord() {
        super(PacketType.BYTE_RECORD);
        byte[] data = new byte[2];
        
        bytes = data;
    }
    
    @Override
    public byte[] getData() {
        return this.bytes;
    }
}
