// Stand-in for JExcelApi's EscherStream data (renamed): the bytes that drawing records are read from.
package unnamed;

public final class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }
}
