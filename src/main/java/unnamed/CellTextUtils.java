package unnamed;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Text pieces of the report cells: a label with its separator, a formatted date with its separator,
 * and several keys added to a list at once.
 */
public final class CellTextUtils {

    public static void addAll(List<String> list, String... values) {
        Collections.addAll(list, values);
    }

    /** Appends text then separator and returns the whole builder's text: "Status" + ":" gives "Status:". */
    public static String appendAndBuild(StringBuilder builder, String text, String separator) {
        return builder.append(text).append(separator).toString();
    }

    public static String appendAll(StringBuilder builder, String text, String separator) {
        return appendAndBuild(builder, text, separator);
    }

    public static String buildLabel(StringBuilder builder, String text, String separator) {
        return appendAndBuild(builder, text, separator);
    }

    public static String joinLabel(StringBuilder builder, String text, String separator) {
        return appendAndBuild(builder, text, separator);
    }

    /** Appends the date in the pattern, then the separator; a null date appends only the separator. */
    public static void appendDate(String pattern, Object date, StringBuilder builder, String separator) {
        builder.append(formatDate(pattern, date)).append(separator);
    }

    public static void appendFormatted(String pattern, Object date, StringBuilder builder, String separator) {
        appendDate(pattern, date, builder, separator);
    }

    /** Formats a Date or epoch milliseconds; anything else gives "". */
    public static String formatDate(String pattern, Object date) {
        Date value = date instanceof Date ? (Date) date
                : date instanceof Number ? new Date(((Number) date).longValue()) : null;
        return value == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(value);
    }

    /** (end - start) * fraction + offset: with offset = start, the value a fraction of the way from start to end. */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** The same straight-line step as lerp, for keyframe interpolation. */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return lerp(end, start, fraction, offset);
    }

    /** Appends each part to the builder and gives the builder's whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
