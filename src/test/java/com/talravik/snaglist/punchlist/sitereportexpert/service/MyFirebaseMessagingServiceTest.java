/*
 * Hands MyFirebaseMessagingService an intent carrying a notification title and body, as a
 * delivered message would be. It then reads, through the shadow NotificationManager, what the
 * service posted. The test expects notification id 0 on notification_channel with that title and
 * text, a content intent that opens MainActivity, and a channel that now exists.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A delivered message posts the notification on notification_channel, opening MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messagePostsNotification() {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Site walk")
                .putExtra("gcm.n.body", "Three snags are due today");
        // create() and then startCommand pass the intent to the service as the platform would,
        // with flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) looks up the notification posted under id 0, so the service must post
        // with that id for this to be non-null.
        Notification notification = shadowOf(manager).getNotification(0);
        assertNotNull(notification);
        assertEquals("notification_channel", notification.getChannelId());
        assertEquals("Site walk", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three snags are due today", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent of the PendingIntent is the one it will fire when the notification is
        // tapped.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // A posted notification can name a channel that was never created, so the channel is
        // checked on its own.
        assertNotNull(manager.getNotificationChannel("notification_channel"));
    }
}
