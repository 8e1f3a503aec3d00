// Stand-in for JExcelApi's StringHelper (renamed): writes a string's UTF-16LE bytes through jxl.biff.StringHelper.
package unnamed;

import jxl.biff.StringHelper;

public final class ByteUtils {
    public static void writeString(String text, byte[] data, int pos) {
        StringHelper.getUnicodeBytes(text, data, pos);
    }
}
