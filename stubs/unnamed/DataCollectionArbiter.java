// Stand-in for Crashlytics' DataCollectionArbiter as its registrar uses it (renamed): the enabled task, resolved
// when collection is on (the "firebase_crashlytics_collection_enabled" preference, on by default), and the
// approval task for sending reports. No report is sent.
package unnamed;

import android.content.Context;

public final class DataCollectionArbiter {
    public final FirebaseAppHandle app;
    public final Object lock = new Object();
    public final TaskSource<Void> approvalSource = new TaskSource<>();
    public TaskSource<Void> enabledSource = new TaskSource<>();

    public DataCollectionArbiter(FirebaseAppHandle app) {
        this.app = app;
        boolean enabled = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                .getBoolean(CrashComponent.COLLECTION_ENABLED_KEY, true);
        if (enabled) {
            enabledSource.trySetResult(null);
        }
    }
}
