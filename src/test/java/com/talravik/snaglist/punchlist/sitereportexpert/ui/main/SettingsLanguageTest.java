/*
 * Drives the Settings tab's language picker in a Robolectric MainActivity. openLanguages switches
 * the bottom navigation to Settings, triggers the language row and returns the list inside the
 * shown LanguageDialog. The test picks row 2, then checks that the repository holds the matching
 * entry of R.array.lang_code. It also checks that a newly built activity's dialog marks row 2 as
 * checked.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMainBinding;
import unnamed.LanguageDialog;
import unnamed.SettingsFragment;

/** The language row opens the LanguageDialog; the choice is stored and checked when the row is opened again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {

    private static ListView openLanguages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_settings);
        // Fragment transactions from the navigation change are queued on the main looper; without
        // idling, findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
        settings.onLanguageClick();
        // Idling again lets the dialog fragment be added and its AlertDialog created before
        // getDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog dialog = (LanguageDialog) settings.getChildFragmentManager().findFragmentByTag("LanguageDialog");
        return ((AlertDialog) dialog.getDialog()).getListView();
    }

    @Test
    public void chosenLanguageIsStoredAndCheckedAgain() {
        ListView list = openLanguages();
        // The view, position and id all refer to row 2, and the same index picks the expected code
        // from lang_code below.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        String[] codes = list.getResources().getStringArray(R.array.lang_code);
        assertEquals(codes[2], UiTestSupport.repository().getLanguage());
        // openLanguages builds a fresh activity and dialog, so the checked row can only come from
        // the stored language.
        assertEquals(2, openLanguages().getCheckedItemPosition());
    }
}
