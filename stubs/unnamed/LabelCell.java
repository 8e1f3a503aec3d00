// Stand-in for JExcelApi's renamed Label cell: extends jxl.write.Label.
package unnamed;

import jxl.write.Label;

public class LabelCell extends Label {
    public LabelCell(int column, int row, String text, CellFormat format) {
        super(column, row, text, format);
    }
}
