/*
 * Checks that the date-raised switch and the number-of-days field are stored as they change. A new
 * screen must then show both values again. Both values are stored as strings under the keys
 * "isDateRaisedShow" and "noOfDays".
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.DateSettingBinding;

/** Date raised shown and the number of days are stored and shown again by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class DateSettingActivityTest {

    @Test
    public void dateSettingsAreStoredAndReadBack() throws Exception {
        DateSettingActivity first = Robolectric.buildActivity(DateSettingActivity.class).setup().get();
        UiTestSupport.settle();
        DateSettingBinding binding = (DateSettingBinding) first.binding;
        // One click must leave the switch on, because the stored value is expected to be "true".
        binding.content.dateRaisedSwitch.performClick();
        binding.content.noOfDaysInput.setText("14");
        UiTestSupport.settle();

        // The result list follows the key order, so index 0 is the switch and index 1 the days.
        List<String> stored = UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Arrays.asList("isDateRaisedShow", "noOfDays")).source.blockingFirst());
        assertEquals(Arrays.asList("true", "14"), stored);
        // This screen is built only after the stored values were checked, so it reads them from
        // the database.
        DateSettingActivity second = Robolectric.buildActivity(DateSettingActivity.class).setup().get();
        UiTestSupport.settle();
        DateSettingBinding again = (DateSettingBinding) second.binding;
        assertTrue(again.content.dateRaisedSwitch.isChecked());
        assertEquals("14", again.content.noOfDaysInput.getText().toString());
    }
}
