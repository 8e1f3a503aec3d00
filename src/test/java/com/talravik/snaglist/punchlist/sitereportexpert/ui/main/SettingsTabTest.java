/*
 * Opens MainActivity under Robolectric, switches to the Settings tab and calls the
 * SettingsFragment's row handlers directly. Each started Intent is read from the activity's
 * shadow. The tag row must open CommonSetupActivity with a "type" extra of 1, and the report
 * setting row must open ReportSettingActivity.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMainBinding;
import unnamed.SettingsFragment;

/** The Settings tab's rows open their screens (pick-lists with their type). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_settings);
        // Idling the main looper lets the Settings fragment be attached so it can be found by its
        // TAG.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
        assertNotNull(settings);

        settings.onTagClick();
        // getNextStartedActivity removes the Intent it returns, so the two reads take the tag
        // Intent and then the report Intent, in call order.
        Intent tags = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonSetupActivity.class.getName(), tags.getComponent().getClassName());
        // The default of 0 makes a missing "type" extra fail this check instead of passing by
        // chance.
        assertEquals(1, tags.getIntExtra("type", 0));

        settings.onReportSettingClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportSettingActivity.class.getName(), report.getComponent().getClassName());
    }
}
