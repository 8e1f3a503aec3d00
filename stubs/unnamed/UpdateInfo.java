// Stand-in for Play Core's renamed AppUpdateInfo: availability (1 not available, 2 available), install
// status, and the pending intents that start an update of a type.
package unnamed;

import android.app.PendingIntent;

public class UpdateInfo {
    public final String packageName;
    public final int availability;
    public final int installStatus;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;

    public UpdateInfo(String packageName, int availability, int installStatus, PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.packageName = packageName;
        this.availability = availability;
        this.installStatus = installStatus;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    /** Type 1 is IMMEDIATE, 0 FLEXIBLE. */
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return options.appUpdateType == 1 ? immediateIntent : flexibleIntent;
    }
}
