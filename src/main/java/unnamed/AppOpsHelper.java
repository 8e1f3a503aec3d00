/*
 * Thin static pass-throughs: getService fetches a typed system service from a Context, the two
 * note methods record a proxy app-op, and toOpName maps a permission to its op name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsHelper {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOp(op, packageName);
    }

    /**
     * Uses the no-throw AppOpsManager call, so a denied op comes back as a result code instead of
     * an exception.
     */
    public static int noteOpNoThrow(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static String toOpName(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
