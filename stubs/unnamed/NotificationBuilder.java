// Stand-in for NotificationCompat.Builder (renamed): an androidx NotificationCompat.Builder whose icon,
// vibration, flags and content intent are set on fields and copied in by build().
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** The notification that build() copies its icon, vibration and flags from. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setVibrate(notification.vibrate);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setContentIntent(contentIntent);
        return super.build();
    }
}
