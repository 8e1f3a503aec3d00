/*
 * Tests ReportSettingActivity. Footer text typed into one instance is stored under footerText and
 * shown again by a fresh instance. The detail row starts ReportDetailSettingActivity. The report
 * colour row opens a dialog whose pick is saved. UiTestSupport.pickColour makes the choice and
 * returns it as an int, and that value is compared with the repository's stored hex string.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.ActivityReportSettingBinding;

/**
 * The footer text is stored and shown again by a new screen; the detail row opens
 * ReportDetailSettingActivity. The "Report colour" row's dialog stores the picked colour.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSettingActivityTest {

    @Test
    public void footerTextIsStoredAndReadBack() throws Exception {
        ReportSettingActivity first = Robolectric.buildActivity(ReportSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ((ActivityReportSettingBinding) first.binding).content.footerInput.setText("Issued for site use");
        UiTestSupport.settle();

        assertEquals("Issued for site use", UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Collections.singletonList("footerText")).source.blockingFirst().get(0)));
        // A second instance built from scratch must load the stored footer into its input.
        ReportSettingActivity second = Robolectric.buildActivity(ReportSettingActivity.class).setup().get();
        UiTestSupport.settle();
        assertEquals("Issued for site use", ((ActivityReportSettingBinding) second.binding).content.footerInput.getText().toString());
    }

    @Test
    public void detailRowOpensReportDetailSettings() throws Exception {
        ReportSettingActivity screen = Robolectric.buildActivity(ReportSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ((ActivityReportSettingBinding) screen.binding).content.actionLayout.performClick();
        // Compares the started intent's component class name; Robolectric records the intent
        // without launching the target.
        assertEquals(ReportDetailSettingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportColourRowStoresThePickedColour() throws Exception {
        ReportSettingActivity screen = Robolectric.buildActivity(ReportSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ((ActivityReportSettingBinding) screen.binding).content.actionText.performClick();
        UiTestSupport.settle();
        // Formats the pick as # plus six uppercase hex digits of its low 24 bits, dropping alpha;
        // e.g. 0xFF1A2B3C gives "#1A2B3C", the form compared with getColorHex.
        String picked = String.format("#%06X", UiTestSupport.pickColour() & 0xFFFFFF);
        // Rules out a pick equal to this fixed value before the stored hex is checked.
        assertNotEquals("#5F8EF4", picked);
        assertEquals(picked, UiTestSupport.repository().getColorHex());
    }
}
