/*
 * Text message packet that encodes its string into a byte array with flag bytes at fixed offsets
 * and the text from offset 8.
 */
package unnamed;

public class StringPacketRequest extends BaseMessage{

    public String text;
    public byte[] encodedBytes;
    public boolean isReply;
    public boolean isCommand;

    public StringPacketRequest(String text) {
        super(PacketType.TEXT);
        this.text = text;
        isReply = false;
        isCommand = false;
    }

    @Override
    public byte[] encode() {
        // Bytes 0 to 3 are not set here; byte 4 marks a reply, byte 5 a command.
        encodedBytes = new byte[FileUtils2.scaledLength(text, 2, 8)];
        if (isCommand) {
            encodedBytes[5] = 2;
        } else {
            encodedBytes[5] = 0;
        }
        // A reply forces byte 5 back to 0, so a reply never carries the command flag.
        if (isReply) {
            encodedBytes[4] = 1;
            encodedBytes[5] = 0;
        }
        // add length
        encodedBytes[6] = (byte) text.length();
        encodedBytes[7] = 1;
        ByteUtils.writeString(text, encodedBytes, 8);
        return encodedBytes;
    }

}
