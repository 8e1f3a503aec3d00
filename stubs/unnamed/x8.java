// Stand-in for Play Core's renamed AppUpdateManager. The store cannot be reached here: it answers
// "no update available" (availability 1, install status 0) and never starts an update flow.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

public class x8 {
    public final Context context;
    public final List<wm0> listeners = new ArrayList<>();

    public x8(Context context) {
        this.context = context;
    }

    /** registerListener */
    public synchronized void b(wm0 listener) {
        listeners.add(listener);
    }

    /** unregisterListener */
    public synchronized void d(wm0 listener) {
        listeners.remove(listener);
    }

    /** getAppUpdateInfo */
    public vl1<UpdateInfo> e() {
        xl1<UpdateInfo> source = new xl1<>();
        source.a.setResult(new UpdateInfo(context.getPackageName(), 1, 0, null, null));
        return source.a;
    }

    /** startUpdateFlowForResult: there is no update to start. */
    public boolean startUpdateFlow(UpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return info.getUpdateIntent(UpdateOptions.forType(updateType)) != null && info.availability == 2;
    }

    /** completeUpdate: nothing was downloaded, so there is nothing to install. */
    public vl1<Void> completeUpdate() {
        xl1<Void> source = new xl1<>();
        source.a.setException(new IllegalStateException("No downloaded update to install"));
        return source.a;
    }
}
