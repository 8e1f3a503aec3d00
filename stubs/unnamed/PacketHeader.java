// Stand-in for JExcelApi's EscherRecordData (renamed): a drawing record's header: version, instance, type, length, container flag and where its bytes sit.
package unnamed;

public final class PacketHeader {
    public final PacketSource source;
    public int type;
    public int version;
    public int instance;
    public int length;
    public boolean container;
    public Object buffer;
    public int offset;

    public PacketHeader(PacketSource source) {
        this.source = source;
        this.type = source.value;
    }

    public PacketSource getSource() {
        return source;
    }
}
