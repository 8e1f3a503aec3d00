package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the app: new image files, copies, extensions, text files and picked URIs.
 * Extensions are returned with their dot (".jpg").
 */
public final class FileUtils {
    public static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /** A new empty "IMG_<millis>.jpg" in the app's pictures folder. */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        file.createNewFile();
        return file;
    }

    /** The extension from the last dot, dot included; "" when the name has none. */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return "";
        }
        return path.substring(path.lastIndexOf('.'));
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static void copyFile(String source, String destination) {
        copyFile(new File(source), new File(destination));
    }

    public static void copyFile(File source, File destination) {
        boolean started = false;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            started = true;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.w(TAG, "copy " + source + " -> " + destination, e);
            if (started) {
                destination.delete();
            }
        }
    }

    /**
     * A file in dir named prefix, the current time in milliseconds and extension, counted up past
     * any name already taken, so copies made within one millisecond do not overwrite each other.
     */
    public static File newFile(File dir, String prefix, String extension) {
        long stamp = System.currentTimeMillis();
        File file = new File(dir, prefix + stamp + extension);
        while (file.exists()) {
            file = new File(dir, prefix + (++stamp) + extension);
        }
        return file;
    }

    /** Copies the file and carries its EXIF tags (orientation, date) over to the copy. */
    public static void copyFileWithExif(File source, File destination) {
        copyFile(source, destination);
        try {
            ExifInterface from = new ExifInterface(source.getAbsolutePath());
            ExifInterface to = new ExifInterface(destination.getAbsolutePath());
            for (String tag : new String[]{ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL}) {
                if (from.getAttribute(tag) != null) {
                    to.setAttribute(tag, from.getAttribute(tag));
                }
            }
            to.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "exif " + source, e);
        }
    }

    /** Writes text to path, making dir first. */
    public static void writeTextFile(File dir, String path, String text) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(text);
        } catch (IOException e) {
            Log.w(TAG, "write " + path, e);
        }
    }

    public static void writeToFile(File dir, String path, String text) {
        writeTextFile(dir, path, text);
    }

    /**
     * A readable path for a picked URI: the file itself for file URIs, the media store's path when
     * it has one, else a copy of the content in the cache folder.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "query " + uri, e);
        }
        String type = context.getContentResolver().getType(uri);
        String extension = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File copy = newFile(context.getCacheDir(), "picked_", extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "copy " + uri, e);
            return null;
        }
    }
}
