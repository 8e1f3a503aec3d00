/*
 * Broadcast receiver base that, on a broadcast, has the application's Provider object inject this
 * receiver as an OnUpgradeReceiver. The volatile flag and the lock limit injection to one time
 * across concurrent broadcasts. An application that is not a Provider raises
 * IllegalArgumentException and leaves injected false, so the next broadcast tries again.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talravik.snaglist.punchlist.sitereportexpert.receiver.OnUpgradeReceiver;

public abstract class UpgradeReceiverBase extends BroadcastReceiver {
  public final Object lock = new Object();
  public volatile boolean injected = false;
  @Override
  public void onReceive(Context context, Intent intent) {
    // Inject only once (double-checked)
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application application = (Application) context.getApplicationContext();
          if (application instanceof Provider) {
            ((UpgradeReceiverListener) ((Provider) application).get())
                .injectOnUpgradeReceiver((OnUpgradeReceiver) this);
            injected = true;
          } else {
            throw new IllegalArgumentException(String.format(
                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                application.getClass()));
          }
        }
      }
    }
  }
}
