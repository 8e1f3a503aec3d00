// Stand-in for JExcelApi's WritableRecordData (renamed): a record of one kind whose body bytes come from toBytes.
package unnamed;

public abstract class BasePayload {
    public final PayloadKind kind;

    public BasePayload(PayloadKind kind) {
        this.kind = kind;
    }

    public abstract byte[] toBytes();
}
