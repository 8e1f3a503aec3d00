// Stand-in for Crashlytics' IdManager (renamed): the installer package and value sanitizing.
package unnamed;

import android.content.Context;

public final class IdManager {
    public final Context context;
    public final String packageName;
    public final InstallationsApi installations;
    public final DataCollectionArbiter dataCollectionArbiter;

    public IdManager(Context context, String packageName, InstallationsApi installations, DataCollectionArbiter dataCollectionArbiter) {
        this.context = context;
        this.packageName = packageName;
        this.installations = installations;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    /** The package that installed the app, or null when unknown. */
    @SuppressWarnings("deprecation")
    public String getInstallerPackageName() {
        try {
            return context.getPackageManager().getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The value without forward slashes, or null for null. */
    public String sanitize(String value) {
        return value == null ? null : value.replaceAll("/", "");
    }
}
