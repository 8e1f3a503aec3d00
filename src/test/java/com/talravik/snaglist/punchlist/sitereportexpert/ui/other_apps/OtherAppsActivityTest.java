/*
 * Builds OtherAppsActivity and checks the adapter filled from the asset list: three entries, with
 * "Site Diary" first. It then calls the static openStorePage for that entry and reads the
 * resulting VIEW Intent from the activity's shadow.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OtherAppsAdapter;

/** The apps of other_app.json are listed and a tap opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsActivityTest {

    @Test
    public void listsTheAssetAppsAndOpensTheStore() throws Exception {
        OtherAppsActivity activity = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
        // The adapter is read only after settle, since its item count is asserted right away.
        UiTestSupport.settle();
        OtherAppsAdapter adapter = activity.adapter;
        assertEquals(3, adapter.getItemCount());
        assertEquals("Site Diary", adapter.items.get(0).name);

        OtherAppsAdapter.openStorePage(activity, adapter.items.get(0).packageName);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the ending "id=" plus the package name is checked, so the rest of the store URL is
        // free to differ.
        assertTrue(intent.getDataString().endsWith("id=" + adapter.items.get(0).packageName));
    }
}
