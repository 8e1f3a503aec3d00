// Stand-in for AndroidX's renamed ActivityCompat (c = shouldShowRequestPermissionRationale): hands on to androidx.core.app.ActivityCompat.
package unnamed;

import android.app.Activity;

public final class ActivityCompat {
    public static boolean c(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
