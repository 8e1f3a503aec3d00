// Stand-in for androidx.core's renamed ActivityCompat helper: hands on to androidx.core.app.ActivityCompat.
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class v0 {
    /** shouldShowRequestPermissionRationale */
    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
