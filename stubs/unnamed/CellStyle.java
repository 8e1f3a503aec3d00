// Stand-in for JExcelApi's renamed Border (which sides get a border): hands on to jxl.format.Border.
package unnamed;

import jxl.format.Border;

public final class CellStyle {
    public static final CellStyle DEFAULT = new CellStyle(Border.ALL);
    public final Border border;

    public CellStyle(Border border) {
        this.border = border;
    }
}
