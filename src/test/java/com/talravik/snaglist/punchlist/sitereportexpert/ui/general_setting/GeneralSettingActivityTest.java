package com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.GeneralSettingBinding;

/** Issue 9 job 8: "save photos to the gallery" is stored and shown again by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {

    @Test
    public void photoSaveSwitchIsStoredAndReadBack() throws Exception {
        GeneralSettingActivity first = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        UiTestSupport.settle();
        GeneralSettingBinding binding = (GeneralSettingBinding) first.binding;
        assertFalse(binding.content.photoSaveSwitch.isChecked());
        binding.content.photoSaveSwitch.performClick();
        UiTestSupport.settle();

        assertEquals("true", UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Collections.singletonList("isPhotoSaveOnGallery")).source.blockingFirst().get(0)));
        GeneralSettingActivity second = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        UiTestSupport.settle();
        assertTrue(((GeneralSettingBinding) second.binding).content.photoSaveSwitch.isChecked());
    }
}
