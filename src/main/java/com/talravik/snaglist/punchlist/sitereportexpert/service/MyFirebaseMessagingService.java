/*
 * Receives Firebase Cloud Messaging pushes. For a message that carries a notification payload, it
 * posts a high-importance notification with that payload's title and body, and tapping it opens
 * MainActivity. Messages without a notification part produce nothing.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import unnamed.NotificationBuilder;
import unnamed.PushMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().title;
            String body = remoteMessage.getNotification().body;

            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP: if MainActivity is already in the task, the activities above it are
            // closed rather than a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_ONE_SHOT
            // lets this intent be sent only once. Request code 0 is shared by every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(),
                    "notification_channel");

            notificationBuilder.notification.icon = R.mipmap.ic_launcher;
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // Pattern entries alternate off and on in milliseconds, starting with a wait: 1 s off,
            // 1 s on, 1 s off, 1 s on, 1 s off.
            notificationBuilder.notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            notificationBuilder.contentIntent = pendingIntent;
            notificationBuilder.setTitle(title);
            notificationBuilder.setText(body);
            notificationBuilder.notification.icon = R.mipmap.ic_launcher;
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8, and this id must match the one given to
            // NotificationBuilder. Creating an already existing channel again does not reset its
            // importance.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("notification_channel", "web_app",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
