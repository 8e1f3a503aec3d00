/*
 * Checks that the singular and plural label texts are written to settings as they are typed. The
 * values are read straight from the repository, then a fresh screen must load them back into the
 * same fields.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting;

import static org.junit.Assert.assertEquals;

import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A label text typed on the screen is stored and shown again by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomSettingActivityTest {

    @Test
    public void labelTextIsStoredAndReadBack() throws Exception {
        CustomSettingActivity first = Robolectric.buildActivity(CustomSettingActivity.class).setup().get();
        // The screen's first load of stored values is settled before typing, so that load cannot
        // overwrite the typed text.
        UiTestSupport.settle();
        ((TextInputLayout) first.findViewById(R.id.tilSingle)).getEditText().setText("Defect");
        ((TextInputLayout) first.findViewById(R.id.tilPlural)).getEditText().setText("Defects");
        // No save button is pressed; settling here lets edits that were stored on text change
        // reach the database.
        UiTestSupport.settle();

        // loadSettings answers in the order of the keys given, so "single" pairs with "Defect" and
        // "plural" with "Defects".
        assertEquals(Arrays.asList("Defect", "Defects"), UiTestSupport.onBackground(() -> UiTestSupport.repository()
                .loadSettings(Arrays.asList("single", "plural")).source.blockingFirst()));
        // A second activity has no shared view state with the first, so matching fields here show
        // the values came back from storage.
        CustomSettingActivity second = Robolectric.buildActivity(CustomSettingActivity.class).setup().get();
        UiTestSupport.settle();
        assertEquals("Defect", ((TextInputLayout) second.findViewById(R.id.tilSingle)).getEditText().getText().toString());
        assertEquals("Defects", ((TextInputLayout) second.findViewById(R.id.tilPlural)).getEditText().getText().toString());
    }
}
