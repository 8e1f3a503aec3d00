// Stand-in for the renamed LifecycleFragment interface of Google Play services (gms-common, not served): the fragment that hosts lifecycle callbacks gives its activity.
package unnamed;

import android.app.Activity;

public interface LifecycleHost {
    Activity getHostActivity();
}
