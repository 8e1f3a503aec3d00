package unnamed;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Makes one report table cell from its text, alignment and font.
 */
public interface ReportCellFactory {

    PdfPCell createCell(String text, int alignment, Font font);
}
