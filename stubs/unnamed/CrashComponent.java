// Stand-in for Crashlytics' DataCollectionArbiter (renamed): the collection-enabled flag, kept in the
// "com.google.firebase.crashlytics" preferences and read from the manifest when unset. No report is uploaded.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class CrashComponent {
    public static final String COLLECTION_ENABLED_KEY = "firebase_crashlytics_collection_enabled";

    public final AppContext app;
    public final SharedPreferences preferences;
    public final Object lock = new Object();
    public boolean manifestFlag;
    public Boolean collectionEnabled;
    public boolean taskResolved;
    public TaskSource<Void> enabledTask = new TaskSource<>();

    public CrashComponent(AppContext app) {
        this.app = app;
        this.preferences = app.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(COLLECTION_ENABLED_KEY)) {
            collectionEnabled = preferences.getBoolean(COLLECTION_ENABLED_KEY, true);
        } else {
            collectionEnabled = readCollectionEnabled(app.context);
        }
        synchronized (lock) {
            if (isCollectionEnabled()) {
                enabledTask.trySetResult(null);
                taskResolved = true;
            }
        }
    }

    /** The manifest's meta-data flag, or null when the manifest does not set it. */
    public Boolean readCollectionEnabled(Context context) {
        manifestFlag = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(COLLECTION_ENABLED_KEY)) {
                manifestFlag = true;
                return info.metaData.getBoolean(COLLECTION_ENABLED_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No manifest flag can be read: the default applies.
        }
        return null;
    }

    public synchronized boolean isCollectionEnabled() {
        // Unset means the default, which is on.
        return collectionEnabled == null || collectionEnabled;
    }
}
