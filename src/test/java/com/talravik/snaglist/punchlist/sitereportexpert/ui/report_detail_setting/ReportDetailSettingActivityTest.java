/*
 * Checks that the assign-to switch on ReportDetailSettingActivity persists. One screen flips it,
 * the repository is read under the key isShowIssueAssignTo, and a second screen must show the
 * flipped state. The starting state is read first, so the test holds whatever the default is.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting;

import static org.junit.Assert.assertEquals;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.ActivityReportDetailSettingBinding;

/** A show/hide switch is stored and shown again by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailSettingActivityTest {

    @Test
    public void assignToSwitchIsStoredAndReadBack() throws Exception {
        ReportDetailSettingActivity first = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ActivityReportDetailSettingBinding binding = (ActivityReportDetailSettingBinding) first.binding;
        boolean shown = binding.content.issueSettings.issueAssignToSwitch.isChecked();
        binding.content.issueSettings.issueAssignToSwitch.performClick();
        UiTestSupport.settle();

        // The setting comes back as text, so the expected value is the flipped boolean as a
        // string, e.g. "false" when the switch started on.
        assertEquals(String.valueOf(!shown), UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Collections.singletonList("isShowIssueAssignTo")).source.blockingFirst().get(0)));
        // A new activity instance must read the stored value back rather than reuse the first
        // screen's state.
        ReportDetailSettingActivity second = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        assertEquals(!shown, ((ActivityReportDetailSettingBinding) second.binding).content.issueSettings.issueAssignToSwitch.isChecked());
    }
}
