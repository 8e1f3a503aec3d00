/*
 * Holds a notification's icon, color, time window and four pending intents, and chooses which
 * intent answers an ActionRequest. For request type 0 the action intent is preferred and the
 * dismiss intent is the fallback. For type 1 the open intent is preferred and the snooze intent is
 * the fallback. A fallback is used only when the request allows it and startMillis is not after
 * endMillis, and any other type gets null.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.Map;

public class NotificationActions {

    public final int smallIconId;
    public final int colorId;
    public final long startMillis;
    public final long endMillis;
    public final PendingIntent openIntent;
    public final PendingIntent actionIntent;
    public final PendingIntent snoozeIntent;
    public final PendingIntent dismissIntent;

    public boolean consumed = false;
    public final Map extras;

    public final boolean isWithinWindow(ActionRequest context) {
        // Equal start and end times still count as a valid window, for example 100 to 100.
        return context.allowsFallback() && startMillis <= endMillis;
    }

    public final PendingIntent getPendingIntent(ActionRequest context) {
        if (context.getType() == 0) {
            return actionIntent != null ? actionIntent :
                    (isWithinWindow(context) ? dismissIntent : null);
        }

        if (context.getType() == 1) {
            return openIntent != null ? openIntent :
                    (isWithinWindow(context) ? snoozeIntent : null);
        }
        return null;
    }

    public NotificationActions(String label, int code, int smallIconId, int colorId, Integer count, int level,
            long firstValue, long secondValue, long startMillis, long endMillis, PendingIntent openIntent,
            PendingIntent actionIntent, PendingIntent snoozeIntent, PendingIntent dismissIntent, Map extras) {
        this.smallIconId = smallIconId;
        this.colorId = colorId;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.openIntent = openIntent;
        this.actionIntent = actionIntent;
        this.snoozeIntent = snoozeIntent;
        this.dismissIntent = dismissIntent;
        this.extras = extras;
    }
}
