// Stand-in for JExcelApi's renamed WritableCellFormat: extends jxl.write.WritableCellFormat.
package unnamed;

import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

public class CellFormat extends WritableCellFormat {
    public CellFormat(WritableFont font) {
        super(font);
    }
}
