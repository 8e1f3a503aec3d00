/*
 * Checks that the company settings screen stores its fields with no explicit save. Text set in the
 * name and address inputs is read back from the repository as settings, and a second screen built
 * afterwards shows it again.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting;

import static org.junit.Assert.assertEquals;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.CompanySettingBinding;

/** The company name and address are stored and shown again by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanySettingActivityTest {

    @Test
    public void companyDetailsAreStoredAndReadBack() throws Exception {
        CompanySettingActivity first = Robolectric.buildActivity(CompanySettingActivity.class).setup().get();
        UiTestSupport.settle();
        CompanySettingBinding binding = (CompanySettingBinding) first.binding;
        binding.content.companyNameInput.setText("Northgate Builders");
        binding.content.companyAddressInput.setText("12 Quay Road");
        // No save action is taken; only a settle comes between the text changes and the read.
        UiTestSupport.settle();

        // loadSettings gets the two keys in order and must return their values in the same order.
        assertEquals(Arrays.asList("Northgate Builders", "12 Quay Road"), UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Arrays.asList("companyName", "companyAddress")).source.blockingFirst()));
        CompanySettingActivity second = Robolectric.buildActivity(CompanySettingActivity.class).setup().get();
        UiTestSupport.settle();
        CompanySettingBinding again = (CompanySettingBinding) second.binding;
        assertEquals("Northgate Builders", again.content.companyNameInput.getText().toString());
        assertEquals("12 Quay Road", again.content.companyAddressInput.getText().toString());
    }
}
