package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Resolves a content URI to a file path through the provider's "_data" column. */
public final class FilePathResolver {

    /** The "_data" value of the first matching row, or null when the provider has none. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        String column = "_data";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
