/*
 * Tests importing a zip through a VIEW intent on the import screen. Fixtures and exports come from
 * ProjectExportTest: a stored project with one snag is exported to a zip. The round-trip test then
 * wipes the database and file folders to match a fresh install and imports the zip. Afterwards it
 * checks the project, its location, the snag's photo and comment, and the copied photo bytes.
 * Other cases feed the zip through a content provider whose stream reports no size, or feed a text
 * file named .zip. The text file must be refused with a toast, and the project count must not
 * change.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.ProjectExportTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppRepository;
import unnamed.ProjectLocation;
import unnamed.Project;
import unnamed.ProjectEntry;

/** A VIEW intent on a zip imports it; the export of the Projects tab comes back whole into an empty app. */
@RunWith(RobolectricTestRunner.class)
public class ZipImportTest {

    /**
     * Wraps the file as a file: URI for the URI overload below.
     */
    private static Intent openZip(File zip) throws InterruptedException {
        return openZip(Uri.fromFile(zip));
    }

    /** Opens the import screen on the zip as a VIEW intent would, and runs it until it starts the next screen. */
    public static Intent openZip(Uri zip) throws InterruptedException {
        DisplayZipDetailActivity activity = Robolectric.buildActivity(DisplayZipDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, zip)).setup().get();
        // Each round sleeps 100 ms of real time so background threads can work, then runs the main
        // looper 1100 ms ahead. It gives up after 50 rounds, about 5 seconds of real time, and
        // returns null.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Empties every table and the app's file folders: the state of a freshly installed app. */
    private static void emptyApp(Context context) throws Exception {
        // The Dagger-style component gives direct access to the Room database so every table can
        // be emptied.
        AppComponent component = (AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).get();
        UiTestSupport.onBackground(() -> {
            SupportSQLiteDatabase db = component.database().getOpenHelper().getWritableDatabase();
            List<String> tables = new ArrayList<>();
            // Room's and SQLite's bookkeeping tables are left out. Because sqlite_sequence is
            // kept, autoincrement counters are not reset.
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            }
            // With foreign keys off, the tables can be emptied in any order without a row still
            // being referenced.
            db.execSQL("PRAGMA foreign_keys = OFF");
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            return true;
        });
        // These three external folders hold the files an export carries, so a later import must
        // restore them itself.
        for (String folder : new String[]{"ProjectPhoto", "ProjectIssue", "Site_pro"}) {
            deleteTree(context.getExternalFilesDir(folder));
        }
    }

    /**
     * Deletes children before their folder because File.delete fails on a folder that is not
     * empty. listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Test
    public void exportThenImportIntoEmptyAppGivesBackTheProject() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppRepository repository = UiTestSupport.repository();
        ProjectExportTest.storeProjectWithSnag(repository);
        File zip = ProjectExportTest.exportFirstProject();
        emptyApp(context);
        // The database must be empty at this point, so any project found later comes from the
        // import.
        assertEquals(0, UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst()).size());

        Intent next = openZip(zip);
        assertNotNull(next);
        // A successful import ends by starting the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        List<Project> projects = UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst());
        assertEquals(1, projects.size());
        Project project = projects.get(0);
        assertEquals("Harbour View", project.ref.name);
        assertEquals("Quay 1", project.ref.address);
        assertEquals("Port Trust", project.ref.clientName);
        assertEquals("photo_1.jpg", project.ref.photoFileName);
        List<ProjectLocation> locations = UiTestSupport.onBackground(() -> repository.getLocationNodes(project.ref.id));
        assertEquals(1, locations.size());
        assertEquals("Level 1", locations.get(0).locationName);
        List<ProjectEntry> snags = UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
        assertEquals(1, snags.size());
        assertEquals("Cracked tile", snags.get(0).issue.issueTitle);
        // The snag must point at the new id of the imported location, not at a stale one.
        assertEquals(locations.get(0).id, snags.get(0).issue.locationId);
        assertEquals("Issue_1.jpg", snags.get(0).photos.get(0).mediaName);
        assertEquals("Replace before handover", snags.get(0).comments.get(0).comment);
        // The bytes must match exactly what storeProjectWithSnag wrote into the export.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(context.getExternalFilesDir("ProjectPhoto"), "photo_1.jpg").toPath()));
        assertArrayEquals(new byte[]{4, 5, 6, 7}, Files.readAllBytes(new File(context.getExternalFilesDir("ProjectIssue"), "Issue_1.jpg").toPath()));
    }

    /** A content: URI of another app whose stream does not know its size ahead (available() 0, as a pipe) is copied whole and imported. */
    @Test
    public void contentUriOfUnknownSizeIsImported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppRepository repository = UiTestSupport.repository();
        ProjectExportTest.storeProjectWithSnag(repository);
        File zip = ProjectExportTest.exportFirstProject();
        // The host must match the authority registered just below, so the content resolver reaches
        // this provider.
        Uri uri = Uri.parse("content://mail.attachments/1");
        ShadowContentResolver.registerProviderInternal("mail.attachments", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri u, String[] projection, String selection, String[] args, String order) {
                // Answers any query with the display name and size columns a receiver reads from
                // an opened attachment.
                MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
                cursor.addRow(new Object[]{zip.getName(), zip.length()});
                return cursor;
            }

            @Override
            public String getType(Uri u) {
                return "application/zip";
            }

            @Override
            public Uri insert(Uri u, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri u, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri u, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Wrapping the stream in a channel and back hides the byte array, so available() returns 0
        // as on a pipe.
        shadowOf(context.getContentResolver()).registerInputStream(uri, Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(Files.readAllBytes(zip.toPath())))));

        assertNotNull(openZip(uri));
        // The app was not emptied in this test, so the count is the stored project plus the
        // imported one.
        assertEquals(2, UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst()).size());
    }

    @Test
    public void zipThatIsNoExportIsRefusedAfterAnExport() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        ProjectExportTest.storeProjectWithSnag(repository);
        ProjectExportTest.exportFirstProject();
        File zip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.zip");
        Files.write(zip.toPath(), "just some text".getBytes());

        assertNull(openZip(zip));
        assertEquals("Invalid zip file.", ShadowToast.getTextOfLatestToast());
        // A refused zip must leave the exported project as the only one.
        assertEquals(1, UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst()).size());
    }

    @Test
    public void zipThatIsNoExportIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getFilesDir(), "notes.zip");
        Files.write(zip.toPath(), "just some text".getBytes());

        assertNull(openZip(zip));
        assertEquals("Invalid zip file.", ShadowToast.getTextOfLatestToast());
        // Without any stored project, the count must stay at 0.
        assertEquals(0, UiTestSupport.onBackground(() -> UiTestSupport.repository().getProjects("created_date", "DESC").source.blockingFirst()).size());
    }
}
