/*
 * Static one-line helpers for string joining, StringBuilder creation, JSON name reading and adding
 * PDF cells, which callers share instead of repeating the code.
 */
package unnamed;

import android.util.JsonReader;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;

/** Shared string-building helpers (outlined code). */
public final class TextHelper {
    /**
     * Private, so the class is used only through its static methods and never instantiated.
     */
    private TextHelper() {
    }

    public static String concat(String prefix, Object value) {
        // Java string concatenation turns a null value into the text "null".
        return prefix + value;
    }

    /**
     * newBuilder, builderOf and startBuilder each return a new builder that holds start.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The reader must be positioned before a name inside an object, or JsonReader throws.
     */
    public static String readName(JsonReader reader) throws IOException {
        return reader.nextName();
    }

    /** Adds a value cell made by the report builder to the table. */
    public static void addTextRow(PdfBuilder builder, String text, int align, Font font, PdfPTable table) {
        table.addCell(builder.createCell(text, align, font));
    }
}
