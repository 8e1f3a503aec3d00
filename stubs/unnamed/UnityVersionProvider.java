// Stand-in for Crashlytics' ResourceUnityVersionProvider (renamed): reads the Unity version from the context's resources.
package unnamed;

import android.content.Context;

public final class UnityVersionProvider {
    public final Context context;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }
}
