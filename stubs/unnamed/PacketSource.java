// Stand-in for JExcelApi's EscherRecordType (renamed): the numeric type of a drawing record.
package unnamed;

public final class PacketSource {
    public final int value;

    public PacketSource(int value) {
        this.value = value;
    }
}
