/*
 * Gives the absolute path of the app's pictures folder in app-specific external storage.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

/**
 * Where the app keeps its pictures.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getFolderName(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, and
        // getAbsolutePath would then throw.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
