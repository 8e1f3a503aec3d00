// Stand-in for androidx NotificationCompatBuilder (renamed): the platform Notification.Builder of the
// notification being built, with its context, that styles apply themselves to.
package unnamed;

import android.app.Notification;
import android.content.Context;

public class CompatBuilder extends NotificationBuilder {
    public final Context context;
    public final Notification.Builder builder;

    public CompatBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
        this.builder = new Notification.Builder(context, channelId);
    }
}
