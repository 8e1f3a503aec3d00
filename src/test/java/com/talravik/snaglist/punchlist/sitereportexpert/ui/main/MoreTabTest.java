/*
 * Drives the More tab of MainActivity under Robolectric and checks what each row starts or writes.
 * Each test builds a fresh MainActivity and switches to the More tab through openMoreTab. It then
 * either calls a MoreFragment method directly or clicks a row view reached through the fragment's
 * binding. Outcomes are read one at a time from the shadow activity's queue of started intents
 * with getNextStartedActivity, or from files on disk. The binding is cast to different generated
 * binding types depending on which included layout a test reaches into.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.ActivityMainBinding;
import unnamed.FragmentMoreBinding;
import unnamed.IncHelpSupportBinding;
import unnamed.IncMoreBinding;
import unnamed.IncSettingAppVersionBinding;
import unnamed.MoreBinding2;
import unnamed.MoreFragment;

/**
 * The More rows open their pages and links, and feedback copies the
 * database. The version row shows the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private MoreFragment openMoreTab(MainActivity main) {
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_more);
        // Selecting the navigation item only queues the fragment change. Idling the main looper
        // lets it run so findFragmentByTag can see the fragment, and the null check fails the test
        // early if the tab never attached.
        shadowOf(Looper.getMainLooper()).idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag(MoreFragment.TAG);
        assertNotNull(more);
        return more;
    }

    @Test
    public void policyRowOpensTheWebViewWithTheInjectedUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMoreTab(main);
        more.openPolicy();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The expected URL is the injected field with a language query appended. The "?lang=en"
        // suffix assumes the test runs with an English locale.
        assertEquals(more.privacyPolicyUrl + "?lang=en", intent.getStringExtra("url"));
    }

    @Test
    public void helpRowOpensOnlyTheHelpPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMoreTab(main);
        ((IncHelpSupportBinding) ((MoreBinding2) more.binding).toolbarInclude).incSettingHelp.rootLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(more.helpUrl + "?lang=en", intent.getDataString());
        // A second poll returning null proves the click started exactly one activity, the help
        // page, and nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The other-apps row opens the list of other apps; the store row beside it opens the store page. */
    @Test
    public void otherAppsRowOpensTheListAndStoreRowTheStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMoreTab(main);
        IncMoreBinding rows = (IncMoreBinding) ((MoreBinding2) more.binding).footerInclude;
        rows.incSettingOtherApp.rootLayout.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherAppsActivity.class.getName(), list.getComponent().getClassName());
        // OtherAppsActivity is launched with the very intent the row produced, so any extras the
        // row put on it reach the list screen.
        OtherAppsActivity apps = Robolectric.buildActivity(OtherAppsActivity.class, list).setup().get();
        UiTestSupport.settle();
        // After settle, the list is expected to hold three entries.
        assertEquals(3, apps.adapter.getItemCount());

        // The store row sits in the same included layout, so the same rows binding is reused. The
        // list intent was already taken off the queue above, so the next started intent is the
        // store one.
        rows.storeText.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(more.storeUrl, intent.getDataString());
    }

    @Test
    public void feedbackCopiesTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("app_db");
        // The parent folder of getDatabasePath may not exist in a fresh test sandbox, so it is
        // created before the database file is opened.
        db.getParentFile().mkdirs();
        // Opening and closing an empty SQLite database leaves a real app_db file with a nonzero
        // length for the feedback path to copy.
        SQLiteDatabase.openOrCreateDatabase(db, null).close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMoreTab(main);
        more.sendFeedbackEmail();
        File copy = new File(context.getExternalFilesDir("Db"), "backupname.db");
        assertTrue(copy.exists());
        // Equal lengths show the whole file was copied into the external files folder Db as
        // backupname.db.
        assertEquals(db.length(), copy.length());
    }

    @Test
    public void versionRowShowsTheAppVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMoreTab(main);
        // A second idle lets any work posted while the tab was attaching run before the version
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Here the binding is cast to FragmentMoreBinding and the version row is reached through
        // menuInclude. The test build is expected to report "2.0".
        assertEquals("2.0", ((IncSettingAppVersionBinding) ((FragmentMoreBinding) more.binding).menuInclude).versionText.getText().toString());
    }
}
