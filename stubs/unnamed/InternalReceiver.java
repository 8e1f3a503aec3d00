// Stand-in for a library's registered receiver (renamed): hands each broadcast on to its ReceiverRegistration.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class InternalReceiver extends BroadcastReceiver {
    public final ReceiverRegistration registration;

    public InternalReceiver(ReceiverRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registration.onReceive(context, intent);
    }
}
