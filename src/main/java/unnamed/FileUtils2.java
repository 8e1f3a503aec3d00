package unnamed;

import android.content.Context;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.HashMap;
import java.util.Objects;

/** Shared helpers (outlined code): table filling, string joining, the app's file folders, report rows. */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Puts four tag-to-layout pairs: the first id goes with the first tag, and so on. */
    public static void putEntries(int firstId, HashMap<String, Integer> map, String firstTag,
            int secondId, String secondTag, int thirdId, String thirdTag, int fourthId, String fourthTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
        map.put(thirdTag, thirdId);
        map.put(fourthTag, fourthId);
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String second, String third) {
        return join(first, second, third);
    }

    public static String combine(String first, String second, String third) {
        return join(first, second, third);
    }

    public static String joinPattern(String first, String second, String third) {
        return join(first, second, third);
    }

    public static String joinFormats(String first, String second, String third) {
        return join(first, second, third);
    }

    /** Appends the path of the app's external files folder of that name (ProjectPhoto, CompanyLogo ...). */
    public static void appendPath(Context context, String folder, StringBuilder path) {
        path.append(context.getExternalFilesDir(folder).getAbsolutePath());
    }

    public static void appendFolder(Context context, String folder, StringBuilder path) {
        appendPath(context, folder, path);
    }

    public static void appendFolderPath(Context context, String folder, StringBuilder path) {
        appendPath(context, folder, path);
    }

    public static void appendDirectory(Context context, String folder, StringBuilder path) {
        appendPath(context, folder, path);
    }

    /** Adds a value cell made by the report builder to the table. */
    public static void addValueRow(PdfBuilder builder, String text, int align, Font font, PdfPTable table) {
        table.addCell(builder.createCell(text, align, font));
    }

    /** Byte length of a header followed by the text at bytesPerChar bytes a character. */
    public static int scaledLength(String text, int bytesPerChar, int headerLength) {
        return text.length() * bytesPerChar + headerLength;
    }

    public static void ensure(Object value) {
        Objects.requireNonNull(value);
    }
}
