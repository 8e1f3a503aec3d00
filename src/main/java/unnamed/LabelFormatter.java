/*
 * Appends the label from a string resource and its separator to a caller-supplied StringBuilder,
 * and returns the builder's entire contents. buildLabel, format and formatLabel all hand straight
 * on to appendString, so they behave the same way.
 */
package unnamed;

import android.content.Context;

/**
 * Report labels read from string resources with their separator, e.g. R.string.status and ":"
 * give "Status:".
 */
public final class LabelFormatter {

    /**
     * The builder is changed in place and any text it already held is part of the result. For
     * example, a builder holding "A " with "Status" and ":" gives "A Status:". A fresh builder is
     * needed for each label.
     */
    public static String appendString(Context context, int resId, StringBuilder builder, String separator) {
        return builder.append(context.getString(resId)).append(separator).toString();
    }

    public static String buildLabel(Context context, int resId, StringBuilder builder, String separator) {
        return appendString(context, resId, builder, separator);
    }

    public static String format(Context context, int resId, StringBuilder builder, String separator) {
        return appendString(context, resId, builder, separator);
    }

    public static String formatLabel(Context context, int resId, StringBuilder builder, String separator) {
        return appendString(context, resId, builder, separator);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
