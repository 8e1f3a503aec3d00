/*
 * Checks that selecting each bottom-navigation item shows the fragment with that tab's tag. It
 * also checks that, at start, the update manager has one listener and no view shows the update
 * prompt text. assertVisible treats a fragment as visible when it exists, is not hidden and is the
 * primary navigation fragment. containsText searches the view tree depth-first for a text view
 * with exactly the given text.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityMainBinding;
import unnamed.MoreFragment;
import unnamed.ProjectListFragment;
import unnamed.ReportsFragment;
import unnamed.SettingsFragment;

/** Each bottom-navigation tab selects its fragment; no update prompt is shown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void eachTabSelectsItsFragment() {
        // Index 0 starts on the projects tab, which is checked before any item is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisible(main, ProjectListFragment.TAG);

        // Items and tags are parallel arrays. Ending on projects checks that going back to the
        // first tab shows it again after the others.
        int[] items = {R.id.navigation_reports, R.id.navigation_settings, R.id.navigation_more, R.id.navigation_projects};
        String[] tags = {ReportsFragment.TAG, SettingsFragment.TAG, MoreFragment.TAG, ProjectListFragment.TAG};
        for (int i = 0; i < items.length; i++) {
            ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(items[i]);
            // Fragment transactions from a tab change run on the main looper, so it is idled
            // before each check.
            shadowOf(Looper.getMainLooper()).idle();
            assertVisible(main, tags[i]);
        }
    }

    @Test
    public void startsWithNoUpdatePrompt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one listener must be registered on the update manager after start.
        assertNotNull(main.appUpdateManager);
        assertEquals(1, main.appUpdateManager.listeners.size());
        // The prompt is searched for by its text across the whole window.
        assertFalse(containsText(main.getWindow().getDecorView(), "New app is ready!"));
    }

    private static void assertVisible(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        assertFalse(tag, fragment.isHidden());
        // Being shown is not enough: the tab's fragment must also be the fragment manager's
        // primary navigation fragment.
        assertTrue(tag, fragment == main.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    private static boolean containsText(View view, String text) {
        // contentEquals compares by characters, so a styled or spanned text still matches plain
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Returns true at the first match in a child. A view that is neither a text view nor a
        // group returns false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
