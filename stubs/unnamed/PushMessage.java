// Stand-in for Firebase's RemoteMessage (renamed): the message's data bundle and its notification part
// ("gcm.n.*" keys, present when "gcm.n.e" is "1").
package unnamed;

import android.os.Bundle;

public class PushMessage {
    public final Bundle bundle;
    private Notification notification;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Notification getNotification() {
        if (notification == null && "1".equals(bundle.getString("gcm.n.e"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
