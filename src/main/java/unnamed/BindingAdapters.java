package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/** The app's data-binding adapters: text that is only set when it changed, dates, images. */
public final class BindingAdapters {
    private static final String DATE_PATTERN = "dd-MMM-yyyy";

    private BindingAdapters() {
    }

    /** A null Boolean counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** Sets the text when the bound value differs from the one set last time. */
    public static void setText(TextView view, String previous, String value) {
        if (!Objects.equals(previous, value)) {
            TextBindingAdapters.setText(view, value);
        }
    }

    public static void setTextIfChanged(TextView view, String previous, String value) {
        setText(view, previous, value);
    }

    /** Shows the date as dd-MMM-yyyy, or nothing for no date. */
    public static void setDate(TextView view, Date date) {
        view.setText(date == null ? "" : new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date));
    }

    public static void setDateText(TextView view, Date date) {
        setDate(view, date);
    }

    /** Loads the image file at path into the view (Glide); nothing for an empty path. */
    public static void loadImage(ImageView view, String path) {
        if (!TextUtils.isEmpty(path)) {
            Glide.with(view).load(new File(path)).into(view);
        }
    }

    /** Loads the image file at path into the view, or shows the placeholder for an empty path. */
    public static void loadImage(ImageView view, String path, Drawable placeholder) {
        if (TextUtils.isEmpty(path)) {
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view).load(new File(path)).placeholder(placeholder).error(placeholder).into(view);
        }
    }
}
