/*
 * Covers ShareActivity's zip workflow end to end. The first test builds a zip for a stored project
 * and checks the list row's file name. It then sends the zip by mail, verifies that the chooser's
 * nested intent carries the recipients, subject and zip stream, and clears the mail fields. The
 * second test feeds that stream URI into ZipImportTest.openZip and checks that the app now holds a
 * second project. That project's snag must keep the photo name and, to the second, the raised and
 * comment dates. Both tests get their data from ProjectExportTest.storeProjectWithSnag and reset
 * file provider roots first.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.ZipImportTest;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.ProjectExportTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppRepository;
import unnamed.Project;
import unnamed.ProjectEntry;

/** ShareActivity builds the filtered zip, lists it, mails it; Clear empties the e-mail fields. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void generateListsZipAndSendMailAttachesIt() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        AppRepository repository = UiTestSupport.repository();
        ProjectExportTest.storeProjectWithSnag(repository);
        // Sorted newest first by created_date; with one project stored, index 0 is that project.
        List<Project> projects = UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        // ShareActivity reads the project from the project_detail extra.
        open.putExtra("project_detail", projects.get(0));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        UiTestSupport.settle();

        share.binding.toInput.setText("site@example.com, office@example.com");
        share.binding.subjectInput.setText("Harbour View snags");
        share.binding.generateButton.performClick();
        // Generation runs in the background, so this settles up to 50 times until a zip row
        // appears.
        for (int i = 0; i < 50 && share.binding.zipList.getChildCount() == 0; i++) {
            UiTestSupport.settle();
        }
        assertEquals(1, share.binding.zipList.getChildCount());
        View row = share.binding.zipList.getChildAt(0);
        // The file name starts with the project name without its space, HarbourView for Harbour
        // View.
        assertTrue(((TextView) row.findViewById(R.id.tvFileName)).getText().toString().startsWith("HarbourView"));

        row.findViewById(R.id.btnSendMail).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertNotNull(chooser);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The To field's text is split at the comma and trimmed, so the two entries come through
        // without the space that follows the comma.
        assertArrayEquals(new String[]{"site@example.com", "office@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Harbour View snags", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The attached stream is the same zip the row lists, identified by its name prefix.
        assertTrue(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment().startsWith("HarbourView"));

        share.binding.clearFiltersButton.performClick();
        // Clear empties only the mail fields; the zip list is not checked here.
        assertEquals("", share.binding.toInput.getText().toString());
        assertEquals("", share.binding.subjectInput.getText().toString());
    }

    /** The shared zip, opened from its content: URI into the app that holds the project, gives a copy with the snag's photo, date raised and comment date. */
    @Test
    public void sharedZipImportsSnagPhotoAndDates() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        AppRepository repository = UiTestSupport.repository();
        ProjectExportTest.storeProjectWithSnag(repository);
        Project stored = UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst()).get(0);
        // The original snag is read before the import so that its dates can be compared with the
        // copy's.
        ProjectEntry storedSnag = UiTestSupport.onBackground(() -> repository.getIssuesByProject(stored.ref.id)).get(0);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("project_detail", stored)).setup().get();
        UiTestSupport.settle();
        share.binding.generateButton.performClick();
        for (int i = 0; i < 50 && share.binding.zipList.getChildCount() == 0; i++) {
            UiTestSupport.settle();
        }
        share.binding.zipList.getChildAt(0).findViewById(R.id.btnSendMail).performClick();
        Intent mail = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);

        // The import goes through the same content: URI that the mail intent carries, so it reads
        // what a recipient would open.
        assertNotNull(ZipImportTest.openZip((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)));
        List<Project> projects = UiTestSupport.onBackground(() -> repository.getProjects("created_date", "DESC").source.blockingFirst());
        assertEquals(2, projects.size());
        // The copy is whichever of the two projects has an id different from the original's.
        long copyId = projects.get(0).ref.id.equals(stored.ref.id) ? projects.get(1).ref.id : projects.get(0).ref.id;
        ProjectEntry copy = UiTestSupport.onBackground(() -> repository.getIssuesByProject(copyId)).get(0);
        assertEquals("Issue_1.jpg", copy.photos.get(0).mediaName);
        // project.json keeps dates to the second.
        assertEquals(storedSnag.issue.issueCreatedDate.getTime() / 1000, copy.issue.issueCreatedDate.getTime() / 1000);
        // Comment dates are compared in whole seconds as well, e.g. 5999 ms and 5000 ms both give
        // 5.
        assertEquals(storedSnag.comments.get(0).commentDate.getTime() / 1000, copy.comments.get(0).commentDate.getTime() / 1000);
    }
}
