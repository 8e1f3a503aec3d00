// Stand-in for JExcelApi's IntegerHelper (renamed): writes little-endian shorts and ints through jxl.biff.IntegerHelper.
package unnamed;

import jxl.biff.IntegerHelper;

public final class ByteWriter {
    public static void putShort(int value, byte[] data, int pos) {
        IntegerHelper.getTwoBytes(value, data, pos);
    }

    public static void putInt(int value, byte[] data, int pos) {
        IntegerHelper.getFourBytes(value, data, pos);
    }
}
