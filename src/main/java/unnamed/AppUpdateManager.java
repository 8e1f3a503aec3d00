/*
 * Declares an app-update contract: callers fetch update info as a TokenTask, start an update flow
 * with that info, follow install state through registered listeners, and finish with
 * completeUpdate.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

public interface AppUpdateManager {
  @Deprecated
  boolean startUpdateFlowForResult(NotificationActions p0, int p1, Activity p2, int p3) throws IntentSender.SendIntentException;

  void registerListener(InstallStateListener p0);

  TokenTask<Void> completeUpdate();

  void unregisterListener(InstallStateListener p0);

  TokenTask<NotificationActions> getAppUpdateInfo();
}
