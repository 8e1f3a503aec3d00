package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores a picked or captured bitmap as a new JPEG in the app's pictures folder.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    /** The saved file's path, or null when there is no bitmap or it cannot be written. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = FileUtils.createImageFile(context);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w("ImageSaver", "save", e);
            return null;
        }
    }
}
