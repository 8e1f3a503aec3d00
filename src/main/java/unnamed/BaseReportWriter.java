package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import jxl.format.Border;
import jxl.format.VerticalAlignment;
import jxl.write.WritableFont;
import jxl.write.WriteException;

/**
 * Shared parts of the Excel report: the output file, the sheet, cell formats and picture cells.
 */
public abstract class BaseReportWriter {
    public final Context context;
    public final Resources resources;
    public final List<ProjectEntry> entries;
    public final RecordStore recordStore;
    public final ReportSettings settings;
    public final File outputFile;
    public final String sheetName;

    public BaseReportWriter(Context context, List<ProjectEntry> entries, RecordStore recordStore, ReportSettings settings, String outputPath, String sheetName) {
        this.context = context;
        this.resources = context.getResources();
        this.entries = entries;
        this.recordStore = recordStore;
        this.settings = settings;
        this.outputFile = new File(outputPath);
        this.sheetName = sheetName;
    }

    /** Number of different locations the report's entries lie in (top level counts as one). */
    public int locationCount() {
        java.util.Set<Long> locations = new java.util.HashSet<>();
        for (ProjectEntry entry : entries) {
            if (entry.issue != null) {
                locations.add(entry.issue.locationId);
            }
        }
        return locations.size();
    }

    public SheetWriter createSheet(ExcelWriter writer, String title, int index) {
        return writer.createSheet(title, index);
    }

    /**
     * A cell format: font size and face, a border of the given line on the cell style's sides and,
     * unless NONE, a second line at the bottom; alignment, colour, wrapping and bold text.
     */
    public CellFormat createFormat(int fontSize, CellStyle cellStyle, FontStyle fontStyle, BorderStyle border, BorderStyle bottomBorder,
                                   jxl.format.Alignment alignment, ColorStyle color, boolean wrap, boolean bold) {
        try {
            WritableFont font = new WritableFont(fontStyle.fontName, fontSize, bold ? WritableFont.BOLD : WritableFont.NO_BOLD);
            font.setColour(color.colour);
            CellFormat format = new CellFormat(font);
            format.setBorder(cellStyle.border, border.lineStyle, color.colour);
            if (bottomBorder != BorderStyle.NONE) {
                format.setBorder(Border.BOTTOM, bottomBorder.lineStyle, color.colour);
            }
            format.setAlignment(alignment);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);
            format.setWrap(wrap);
            return format;
        } catch (WriteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A picture anchored at (column, row) spanning width columns and height rows, as PNG; the
     * bitmap is scaled to the image quality in percent (50 to 100). A null bitmap gives null.
     */
    public ImageCell createImageCell(Bitmap bitmap, int column, int row, int width, int height, int imageQuality) {
        if (bitmap == null) {
            return null;
        }
        int quality = Math.max(1, Math.min(100, imageQuality));
        Bitmap scaled = quality >= 100 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, bitmap.getWidth() * quality / 100), Math.max(1, bitmap.getHeight() * quality / 100), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return new ImageCell(column, row, width, height, stream.toByteArray());
    }
}
