/*
 * Keeps one broadcast receiver registered while anything needs it: either keepRegistered is set or
 * the receivers set is non-empty. Callers change those and then call updateRegistration, which
 * registers or unregisters to match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public abstract class ReceiverRegistration {
    public final Set receivers = new HashSet<>();
    public final Context context;
    public final IntentFilter filter;
    public final BroadcastCallback callback;
    public InternalReceiver receiver = null;
    /**
     * Volatile so a change made on one thread is visible to the next updateRegistration on
     * another.
     */
    public volatile boolean keepRegistered = false;

    public ReceiverRegistration(final BroadcastCallback callback, final IntentFilter intentFilter, final Context context) {
        this.callback = callback;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    /**
     * Registers only when needed and not yet registered, and unregisters only when unneeded and
     * registered, so repeated calls do nothing. On API 33 and later the registration also passes a
     * flags value of 2, an argument older versions lack.
     */
    public final void updateRegistration() {
        if ((keepRegistered || !receivers.isEmpty()) && receiver == null) {
            receiver = new InternalReceiver(this);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, 2);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        if (!keepRegistered && receivers.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public abstract void onReceive(final Context context, final Intent intent);
}
