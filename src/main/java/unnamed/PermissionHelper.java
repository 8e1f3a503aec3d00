/*
 * Static wrappers over ActivityCompat give the screens one place to request permissions and to
 * check whether a rationale should be shown.
 */
package unnamed;

import android.app.Activity;

/** Runtime permission requests of the import and report settings screens. */
public final class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
