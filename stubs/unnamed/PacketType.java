// Stand-in for JExcelApi's record Type (renamed): the kind of a written record.
package unnamed;

public enum PacketType {
    BYTE_RECORD, SHORT_PAYLOAD, TWO_BYTE_FLAG, TEXT
}
