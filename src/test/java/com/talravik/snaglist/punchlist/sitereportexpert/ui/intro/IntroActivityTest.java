/*
 * Checks the intro screen. It must have five slides. Done must store that the intro is completed
 * and start the main screen. Choosing a language in the dialog the intro shows must store the
 * choice in the repository and in LocaleHelper's preferences.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppRepository;
import unnamed.LanguageDialog;
import unnamed.LocaleHelper;

/** The five slides, Done stores the completed intro and opens Main, the language dialog stores the choice. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void showsFiveSlidesAndDoneOpensMain() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The pager's adapter gives the slide count.
        assertEquals(5, intro.pager.getAdapter().getItemCount());
        AppRepository repository = UiTestSupport.repository();
        // Read before Done, so the true value afterwards must come from onDonePressed.
        assertFalse(repository.isIntroCompleted());

        // Calling onDonePressed directly skips paging through all five slides.
        intro.onDonePressed(intro.currentFragment());

        assertTrue(repository.isIntroCompleted());
        // The main screen may be started after other pending work, so this waits rather than
        // reading the next intent at once.
        Intent next = UiTestSupport.awaitStarted(intro);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choosingALanguageStoresIt() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = controller.get();
        // The language dialog is shown as a fragment only after the main looper runs, so its tag
        // is looked up after idling.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog dialog = (LanguageDialog) intro.getSupportFragmentManager().findFragmentByTag("LanguageDialog");
        assertNotNull(dialog);
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // The stored value must equal the code at the same index as the clicked row.
        String[] codes = intro.getResources().getStringArray(com.talravik.snaglist.punchlist.sitereportexpert.R.array.lang_code);
        // Clicks row 1, the second entry, so that the stored value must differ from the first
        // row's code.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        AppRepository repository = UiTestSupport.repository();
        assertTrue(repository.isLanguageSelected());
        assertEquals(codes[1], repository.getLanguage());
        // The key LocaleHelper reads when the activity comes back.
        assertEquals(codes[1], intro.getSharedPreferences(LocaleHelper.PREFERENCES_NAME, 0).getString(LocaleHelper.LANGUAGE_KEY, null));
    }
}
