// Stand-in for JExcelApi's formula Token (renamed): an operator token and its byte code in the formula bytes.
package unnamed;

public class OperatorToken {
    private final byte code;

    public OperatorToken(int code) {
        this.code = (byte) code;
    }

    public byte code() {
        return code;
    }
}
