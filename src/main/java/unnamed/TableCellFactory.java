package unnamed;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Makes one table cell from its text, alignment and font.
 */
public interface TableCellFactory {

    PdfPCell buildCell(String text, int alignment, Font font);
}
