// Stand-in for JExcelApi's WritableSheetImpl (package-private in jxl.write.biff): hands on to the served jxl.write.WritableSheet.
package unnamed;

import jxl.write.WritableCell;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

public class WritableSheetImpl implements SheetWriter {
    public final WritableSheet sheet;

    public WritableSheetImpl(WritableSheet sheet) {
        this.sheet = sheet;
    }

    public void addCell(WritableCell cell) {
        // JExcelApi throws the checked WriteException here, but these methods rethrow it wrapped
        // in an unchecked IllegalStateException.
        try {
            sheet.addCell(cell);
        } catch (WriteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void mergeCells(int col1, int row1, int col2, int row2) {
        try {
            sheet.mergeCells(col1, row1, col2, row2);
        } catch (WriteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setRowView(int row, int height) {
        try {
            sheet.setRowView(row, height);
        } catch (WriteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addImage(WritableImage image) {
        sheet.addImage(image);
    }
}
