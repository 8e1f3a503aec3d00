/*
 * Draws a footer on every page after the first through iText page events. With fancyLayout it
 * writes a four-cell table holding the footer text, "Page N of" and an image of a shared template,
 * and at document close it writes the final page count into that template so every page shows the
 * total; otherwise it centers the footer text below the content area. onOpenDocument must run
 * before any page ends, since it creates the template and image that onEndPage places.
 */
package unnamed;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

public class PdfFooterHelper extends PdfPageEventHelper {

    public final boolean fancyLayout;
    public final Font font;
    public final String footerText;
    /* we will put the final number of pages in a template */
    public PdfTemplate totalPageTemplate;
    /* we will use the template in an image */
    public Image totalPagesImage;
    /* the number of the last page written: a new page left empty at close is never written */
    public int pagesWritten;

    public PdfFooterHelper(String fontFilePath, boolean fancyLayout, String footerText) {
        // 8-point gray normal style, embedded with Identity-H encoding so the font file's glyphs
        // are used directly.
        font = FontFactory.getFont(fontFilePath, BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 8, 0, BaseColor.GRAY);
        this.fancyLayout = fancyLayout;
        this.footerText = footerText;
    }

    /**
     * Fill out the total number of pages before the document is closed.
     *
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onCloseDocument(
     * com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        // The count is written once into the template, and every page that placed the template
        // image shows this same final number.
        if (fancyLayout) {
            final String pageStr = String.valueOf(pagesWritten);
            // The x offset equals the digit count: "12" is drawn at x 2, baseline 13 inside the
            // template.
            final float x = pageStr.length();

            ColumnText.showTextAligned(totalPageTemplate, Element.ALIGN_BASELINE,
                    new Phrase(pageStr, font), x, 13f, 0);
        }
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        super.onEndPage(writer, document);
        // Recorded before the first-page check so page 1 also counts toward the total.
        pagesWritten = writer.getPageNumber();
        if (writer.getCurrentPageNumber() <= 1) {
            // Skip first page.
            return;
        }

        if (fancyLayout) {
            try {
                // Relative widths: of 6 units the footer text gets 4, the page label 0.75 and the
                // total image 0.25.
                float[] widths = new float[]{1f, 4f, 0.75f, 0.25f};
                PdfPTable table = new PdfPTable(widths);
                // The table spans the content width between the margins; locking it makes the
                // relative widths scale to that.
                table.setTotalWidth(document.getPageSize().getWidth() - (document.leftMargin() + document.rightMargin()));
                table.setLockedWidth(true);

                table.getDefaultCell().setFixedHeight(40);
                table.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
                // The empty first cell fills the leftmost column so the footer text lands in the
                // wide second column.
                table.addCell(new Phrase("", font));
                // add the bottom text.
                final PdfPCell cell = new PdfPCell(new Phrase(footerText, font));
                cell.setBorderWidth(0f);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // add the page number.
                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                final String formatText = "Page %d of";
                // Only the current number is known here, e.g. "Page 3 of"; the next cell's
                // template supplies the total later.
                table.addCell(new Phrase(String.format(formatText, writer.getPageNumber()), font));
                // Add the template
                final PdfPCell ci = new PdfPCell(totalPagesImage);
                ci.setBorder(Rectangle.NO_BORDER);
                table.addCell(ci);
                final PdfContentByte dc = writer.getDirectContent();
                // Marking the footer as an artifact keeps it out of the document's tagged content.
                dc.beginMarkedContentSequence(PdfName.ARTIFACT);
                // All rows (0 to -1) are drawn with their top edge at the bottom margin, so the
                // 40-point cells hang down into the margin.
                table.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(), dc);
                dc.endMarkedContentSequence();
            } catch (Exception e) {
                // Wraps the checked exception in an unchecked one, since this event method
                // declares none.
                throw new ExceptionConverter(e);
            }
        } else {
            final PdfContentByte dc = writer.getDirectContent();
            final Phrase p = new Phrase(footerText, font);
            // Centers under the content area 20 points below it; for a 595-point page with
            // 36-point margins, w is 523 and x is 297.5.
            final float w = document.right() - document.left();
            ColumnText.showTextAligned(dc, Element.ALIGN_CENTER, p, (w / 2) + document.leftMargin(), document.bottom() - 20, 0);
        }
    }

    /**
     * Open document hook.
     *
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onOpenDocument(
     * com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        // The template is 30 wide and one point taller than the bottom margin; it stays blank
        // until onCloseDocument fills it.
        totalPageTemplate = writer.getDirectContent().createTemplate(30, document.bottomMargin() + 1);
        try {
            totalPagesImage = Image.getInstance(totalPageTemplate);
            totalPagesImage.setRole(PdfName.ARTIFACT);
        } catch (DocumentException de) {
            throw new ExceptionConverter(de);
        }
    }
}
