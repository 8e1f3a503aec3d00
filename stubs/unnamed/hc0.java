// Stand-in for the renamed GoogleApiAvailability: answers from the package manager whether Google
// Play services (com.google.android.gms) is installed and enabled (0 = SUCCESS, 1 = SERVICE_MISSING,
// 3 = SERVICE_DISABLED).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class hc0 {
    public static final hc0 d = new hc0();

    /** isGooglePlayServicesAvailable(context, minVersion) */
    public int b(Context context, int minApkVersion) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
