/*
 * Checks that the save-to-gallery switch starts off and is stored as "true" after one click. A new
 * screen must show it on again. An RxJava error handler collects every error passed to RxJava
 * during the test, and the list must end up empty.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import unnamed.GeneralSettingBinding;

/**
 * "Save photos to the gallery" is stored and shown again by a new screen; storing it
 * hands no error on to RxJava's error handler (which ends the app on a device).
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {

    /**
     * RxJavaPlugins is global to the process, so without a reset the collecting handler would stay
     * in place for later tests.
     */
    @After
    public void resetErrorHandler() {
        RxJavaPlugins.reset();
    }

    @Test
    public void photoSaveSwitchIsStoredAndReadBack() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Set before the activity is built, so errors raised while the screen loads are caught as
        // well.
        RxJavaPlugins.setErrorHandler(errors::add);
        GeneralSettingActivity first = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        UiTestSupport.settle();
        GeneralSettingBinding binding = (GeneralSettingBinding) first.binding;
        // A fresh test database has the switch off, so one click is enough to reach "true".
        assertFalse(binding.content.photoSaveSwitch.isChecked());
        binding.content.photoSaveSwitch.performClick();
        UiTestSupport.settle();

        assertEquals("true", UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Collections.singletonList("isPhotoSaveOnGallery")).source.blockingFirst().get(0)));
        GeneralSettingActivity second = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        UiTestSupport.settle();
        assertTrue(((GeneralSettingBinding) second.binding).content.photoSaveSwitch.isChecked());
        // Compared as text so that a failure prints the collected throwables.
        assertEquals("[]", errors.toString());
    }
}
