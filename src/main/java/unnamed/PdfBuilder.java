/*
 * Base for PDF report builders on iText: it holds a report's inputs (output file, entries,
 * settings, theme, context) and offers cell, paragraph, spacer, colour and image helpers for the
 * cover, summary and issue hooks to use while laying out pages. openDocument creates the file
 * stream, binds a PdfWriter with page events and opens the Document that those hooks then fill.
 * Images go from a file path through EXIF-based rotation and JPEG recompression into an iText
 * Image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPageEvent;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Shared helpers for writing a PDF report with iText. openDocument must run first: until it does,
 * writer is null and getBottomY and getUsedHeight return 0.
 */
public abstract class PdfBuilder {

    /**
     * Built from filename in the constructor; openDocument opens a FileOutputStream on it, which
     * creates or truncates the file.
     */
    public final File outputFile;
    public final String label;
    public final RecordStore settings;
    public final ReportSettings theme;
    public final Context context;
    public final List<ProjectEntry> entries;

    public PdfBuilder(Context context,
                      List<ProjectEntry> entries,
                      RecordStore settings,
                      ReportSettings theme,
                      String reportLabel,
                      String filename) {
        this.outputFile = new File(filename);
        this.label = reportLabel;
        this.context = context;
        this.settings = settings;
        this.theme = theme;
        this.entries = entries;
    }
    /**
     * Kept after openDocument so the position helpers can ask it for the current vertical position
     * on the page.
     */
    public PdfWriter writer = null;

    /** Number of different locations the report's entries lie in (top level counts as one). */
    public int locationCount() {
        // Entries without an issue are skipped and the set drops repeated ids, so entries at
        // locations 3, 3 and 7 give 2.
        java.util.Set<Long> locations = new java.util.HashSet<>();
        for (ProjectEntry entry : entries) {
            if (entry.issue != null) {
                locations.add(entry.issue.locationId);
            }
        }
        return locations.size();
    }

    // Page-writing hooks of the cover, summary and issue pages; a builder overrides those it lays out.
    public void writeCover(Document document) throws DocumentException, IOException {
    }

    public void writeSummary(Document document) throws DocumentException, IOException {
    }

    public void writeIssues(Document document) throws DocumentException, IOException {
    }

    /**
     * Returns one blank paragraph holding spaceCount - 1 nested blank paragraphs, so
     * createSpacer(3) gives three in total; for 1 or less addSpacing's loop adds nothing and a
     * single blank paragraph remains.
     */
    public Paragraph createSpacer(int spaceCount) {
        final Paragraph paragraph = new Paragraph(" ");
        addSpacing(paragraph, spaceCount - 1);
        return paragraph;
    }

    public void addSpacing(Paragraph paragraph, int spaceCount) {
        for (int i = 0; i < spaceCount; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Page height minus top and bottom margins; an 842-point page with 36-point margins leaves 770
     * points for content.
     */
    public float getContentHeight(Document document) {
        return document.getPageSize().getHeight() - (document.topMargin() + document.bottomMargin());
    }

    public float getContentWidth(Document document) {
        return document.getPageSize().getWidth() - (document.leftMargin() + document.rightMargin());
    }

    /**
     * align sets both the horizontal and the vertical alignment; the cell gets 5-point padding and
     * no border.
     */
    public PdfPCell createCell(String content, int align, Font font) {
        final PdfPCell cell = new PdfPCell(new Phrase(content, font));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(align);
        cell.setPadding(5.0f);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
    public PdfPCell createPaddedCell(String content, int align, Font font) {
        final PdfPCell cell = new PdfPCell(new Phrase(content, font));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(align);
        cell.setPadding(5.0f);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
    /**
     * Same as createCell except that PdfPCell's own default padding is kept.
     */
    public PdfPCell createUnpaddedCell(String content, int align, Font font) {
        final PdfPCell cell = new PdfPCell(new Phrase(content, font));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(align);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * A null or empty string falls back to a fixed RGB default. Otherwise Color.parseColor decodes
     * it, throwing IllegalArgumentException on an unknown format, and only red, green and blue are
     * kept, so any alpha is dropped.
     */
    public BaseColor parseHexColor(String color) {
        BaseColor sColor = new BaseColor(95, 142, 244);
        if (!TextUtils.isEmpty(color)) {
            int c = Color.parseColor(color);
            int red = Color.red(c);
            int green = Color.green(c);
            int blue = Color.blue(c);
            sColor = new BaseColor(red, green, blue);
        }
        return sColor;
    }
    /**
     * Weighted brightness 0.299 R + 0.587 G + 0.114 B runs from 0 to 255; 200 or more picks black
     * text, anything lower white. For "#FFFF00" the sum is about 226, giving black; for "#808080"
     * it is 128, giving white.
     */
    public BaseColor textColorFor(String bg){
        double luminance;
        int text,red,green,blue;
        BaseColor textColor = BaseColor.WHITE;
        text = Color.parseColor(bg);
        red = Color.red(text);
        green = Color.green(text);
        blue = Color.blue(text);
        luminance = (0.114 * blue + (0.587 * green + 0.299 * red));
        if (luminance >= 200)
            textColor = BaseColor.BLACK;
        return textColor;
    }

    /**
     * Returns null when the path is empty or the file does not decode to a bitmap. Otherwise the
     * bitmap is turned to match the EXIF orientation tag (6, 3 and 8 turn it 90, 180 and 270
     * degrees; any other value leaves the matrix as identity) and passed to bitmapToImage.
     */
    public Image loadImage(String filePath, int align, int compressionLevel) throws BadElementException, IOException {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(filePath)){
            bitmap = BitmapFactory.decodeFile(filePath);
        }

        if (bitmap == null) {
            return null;
        }

        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            }
            else if (orientation == 3) {
                matrix.postRotate(180);
            }
            else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // Runs for every orientation, with filtering on so rotated pixels are smoothed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        catch (IOException e) {
            // If the EXIF data cannot be read, the error is logged and the unrotated bitmap goes
            // on to bitmapToImage.
            Logger.logException("i41", e, "getImage");
        }

        return bitmapToImage(bitmap, align, compressionLevel);
    }

    /**
     * Encodes the bitmap as JPEG in memory at compressionLevel, which Bitmap.compress takes as a 0
     * to 100 quality, and lets iText build the Image from those bytes; a null bitmap gives null.
     */
    public Image bitmapToImage(Bitmap bitmap, int align, int compressionLevel)
            throws BadElementException, IOException
    {
        if (bitmap == null) {
            return null;
        }

        int size = bitmap.getByteCount();
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, compressionLevel, stream);
        size = bitmap.getByteCount();

        final Image image = Image.getInstance(stream.toByteArray());
        image.setAlignment(align);
        return image;
    }

    public Paragraph createParagraph(String text, int align, Font font) {
        final Paragraph paragraph = new Paragraph(text, font);
        paragraph.setAlignment(align);
        return paragraph;
    }

    /**
     * Space left on the current page: current y minus the bottom margin, so a writer at y 500 with
     * a 36-point margin gives 464. getVerticalPosition(true) counts a pending new line.
     */
    public float getBottomY(Document doc) {
        float bottomY = 0.0f;
        if (writer != null) {
            bottomY = writer.getVerticalPosition(true) - doc.bottomMargin();
        }
        return bottomY;
    }

    /**
     * Height already used below the top margin: page height minus top margin minus current y. On
     * an 842-point page with a 36-point top margin and the writer at y 600, the result is 206.
     */
    public float getUsedHeight(Document doc) {
        float topY = 0.0f;
        if (writer != null) {
            topY = doc.getPageSize().getHeight() - (doc.topMargin() + writer.getVerticalPosition(true));
        }
        return topY;
    }

    /**
     * Order matters: the writer must be bound and the page event set before document.open(), so
     * events for the first page already reach pageEvents; the creation date is added before
     * opening too.
     */
    public Document openDocument(PdfPageEvent pageEvents) throws DocumentException, FileNotFoundException {
        final Document document = new Document();
        document.addCreationDate();
        OutputStream stream = new FileOutputStream(outputFile);
        writer = PdfWriter.getInstance(document, stream);
        writer.setPageEvent(pageEvents);
        document.open();
        return document;
    }
}
