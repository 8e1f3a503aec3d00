/*
 * Holds FLAG_MUTABLE on API 31 and later, and 0 on older versions.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    /**
     * @see android.app.PendingIntent#FLAG_MUTABLE
     */
    public static final int PENDING_INTENT_MUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
