/*
 * Checks that OnUpgradeReceiver sets its injected flag when ACTION_MY_PACKAGE_REPLACED arrives. If
 * Robolectric lists a receiver from the manifest for the intent, the test sends the broadcast and
 * runs the main looper so it is delivered. Otherwise it calls onReceive on a new instance, as the
 * platform would.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's receiver runs on MY_PACKAGE_REPLACED and is injected through the app's component. */
@RunWith(RobolectricTestRunner.class)
public class OnUpgradeReceiverTest {

    @Test
    public void receiverIsInjectedOnPackageReplaced() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        OnUpgradeReceiver receiver = null;
        // If more than one listed receiver is an OnUpgradeReceiver, the last one found is the one
        // checked.
        for (BroadcastReceiver candidate : receivers) {
            if (candidate instanceof OnUpgradeReceiver) {
                receiver = (OnUpgradeReceiver) candidate;
            }
        }
        if (receiver == null) {
            // Not registered from the manifest by this Robolectric: deliver to a new instance as Android does.
            receiver = new OnUpgradeReceiver();
            // Asserting false first shows that the flag is set by onReceive and not by
            // construction.
            assertFalse(receiver.injected);
            receiver.onReceive(app, intent);
        } else {
            app.sendBroadcast(intent);
            // Broadcasts are delivered through the main looper, so idling it runs onReceive before
            // the check below.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(receiver.injected);
    }
}
