/*
 * Builds content URIs for app files through the app's FileProvider authority, with MyApp.instance
 * as the context.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

import java.io.File;

/**
 * content:// URIs for the app's files through its FileProvider.
 */
public final class FileProviderHelper {
    public static final String AUTHORITY = "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider";

    private FileProviderHelper() {
    }

    public static Uri getUri(String path) {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths the
        // provider is set up to share.
        return FileProvider.getUriForFile(MyApp.instance, AUTHORITY, new File(path));
    }
}
