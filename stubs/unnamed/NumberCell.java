// Stand-in for JExcelApi's renamed Number cell: extends jxl.write.Number.
package unnamed;

public class NumberCell extends jxl.write.Number {
    public NumberCell(int column, int row, double value, CellFormat format) {
        super(column, row, value, format);
    }
}
