// Stand-in for Crashlytics' ResourceUnityVersionProvider (renamed): the Unity version resource, if any.
package unnamed;

import android.content.Context;

public final class UnityVersionProvider {
    public final Context context;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    public String getUnityVersion() {
        int id = context.getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
