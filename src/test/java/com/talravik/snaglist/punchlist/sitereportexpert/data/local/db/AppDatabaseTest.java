/*
 * Checks the Room database that the app's component holds. Rows of each kind, written through the
 * DAOs and the repository, are read back. A project marked deleted drops out of both the list and
 * the id lookup. Removing a project row with raw SQL also removes its issues. Every DAO,
 * repository and SQL call is wrapped in offMain, which runs it on a new thread and waits for it,
 * so each step has finished before the next assertion reads its effect.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppComponent;
import unnamed.AppRepository;
import unnamed.CommonTag;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.Item;
import unnamed.ProjectEntry;
import unnamed.ReportFile;
import unnamed.ProjectDetails;

/** The app_db database through the app's component, against the real database file. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Casts the Robolectric application to MyApp and its get() result to AppComponent, the same
     * path the app uses to reach its database and repository.
     */
    private static AppComponent component() {
        return (AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).get();
    }

    /** Room refuses the main thread, so each step runs on a worker thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // The two references carry the result and any exception from the worker thread back to the
        // caller, since a lambda can only capture effectively final locals.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                // The exception is kept rather than thrown so it can be rethrown on the test
                // thread, where JUnit reports it.
                failure.set(e);
            }
        });
        // join() blocks the test thread until the work has ended, so the call behaves as a
        // synchronous one and the values set on the worker are visible after it.
        thread.start();
        thread.join();
        // A stored failure is rethrown as the same object, so its type and message appear in the
        // test report.
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Builds an unsaved project whose address is the name plus " Street", so "Tower A" gives
     * "Tower A Street"; updatedDate points at the same Date object as createdDate.
     */
    private static ProjectDetails project(String name) {
        ProjectDetails project = new ProjectDetails();
        project.name = name;
        project.address = name + " Street";
        project.createdDate = new Date();
        project.updatedDate = project.createdDate;
        return project;
    }

    @Test
    public void storesAndReadsBackEveryKindOfRow() throws Exception {
        AppDatabase db = component().database();
        AppRepository repository = AppComponent.appRepository(component());
        // insert returns the generated row id, and the later lookups and child rows use it as
        // their project key.
        long projectId = offMain(() -> db.projectDao().insert(project("Tower A")));
        assertEquals("Tower A", offMain(() -> db.projectDao().findById(projectId)).name);

        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = "Level 1";
        // The location is stored through the repository and then found again by both its project
        // id and its own id.
        long locationId = offMain(() -> repository.insertLocation(location));
        assertEquals("Level 1", offMain(() -> repository.getHistoryEntry(projectId, locationId)).locationName);

        IssueDetails issue = new IssueDetails();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.issueTitle = "Cracked tile";
        // The issue is tied to both the project and the location; the photo and the comment that
        // follow refer only to the returned issue id.
        long issueId = offMain(() -> repository.insertIssue(issue));
        IssuePhoto photo = new IssuePhoto();
        photo.issueId = issueId;
        photo.mediaName = "Issue_1.jpg";
        offMain(() -> repository.insertPm(photo));
        IssueComment comment = new IssueComment();
        comment.issueId = issueId;
        comment.comment = "Replace before handover";
        offMain(() -> repository.insertOm(comment));
        // getIssuesByProject is expected to return each issue with its photos and comments
        // grouped, so one issue gives one entry holding one photo and one comment.
        List<ProjectEntry> snags = offMain(() -> repository.getIssuesByProject(projectId));
        assertEquals(1, snags.size());
        assertEquals("Cracked tile", snags.get(0).issue.issueTitle);
        assertEquals("Issue_1.jpg", snags.get(0).photos.get(0).mediaName);
        assertEquals("Replace before handover", snags.get(0).comments.get(0).comment);

        CommonTag tag = new CommonTag();
        tag.setTitle("Electrical");
        // Tags go through userDao as a list; a single-element list stores one tag.
        offMain(() -> db.userDao().insertAll(Collections.singletonList(tag)));
        assertEquals("Electrical", offMain(() -> db.userDao().getAllTags()).get(0).getTitle());

        ReportFile report = new ReportFile();
        report.name = "Site_Walk.pdf";
        report.date = new Date();
        offMain(() -> repository.insertReportFile(report));
        // The search text "Site_Walk", without the extension, is expected to find the stored
        // "Site_Walk.pdf" as the first row when called with 0 and 10.
        assertEquals("Site_Walk.pdf", offMain(() -> repository.getReportPage("Site_Walk", 0, 10)).get(0).name);

        // blockingFirst waits for the save stream to emit, so the setting is written before the
        // two reads that follow.
        offMain(() -> repository.saveSetting("footerText", "Checked").source.blockingFirst());
        // loadSettings returns plain values in key order, while getSettings returns Item rows
        // whose value field holds the same text.
        List<String> values = offMain(() -> repository.loadSettings(Arrays.asList("footerText")).source.blockingFirst());
        assertEquals("Checked", values.get(0));
        List<Item> settings = offMain(() -> repository.getSettings(Arrays.asList("footerText")).source.blockingFirst());
        assertEquals("Checked", settings.get(0).value);
    }

    @Test
    public void aSoftDeletedProjectLeavesTheList() throws Exception {
        AppDatabase db = component().database();
        long keptId = offMain(() -> db.projectDao().insert(project("Kept")));
        long goneId = offMain(() -> db.projectDao().insert(project("Gone")));
        // The Callable returns null because offMain needs a value and markDeleted gives none.
        offMain(() -> {
            db.projectDao().markDeleted(Collections.singletonList(goneId), new Date());
            return null;
        });
        List<Long> listed = new java.util.ArrayList<>();
        // getAll must leave out the project marked deleted, and findById must then return null for
        // it, even though its row was never removed.
        for (ProjectDetails project : offMain(() -> db.projectDao().getAll())) {
            listed.add(project.id);
        }
        assertTrue(listed.contains(keptId));
        assertTrue(!listed.contains(goneId));
        assertNull(offMain(() -> db.projectDao().findById(goneId)));
    }

    @Test
    public void deletingAProjectRowCascadesToItsSnags() throws Exception {
        AppDatabase db = component().database();
        long projectId = offMain(() -> db.projectDao().insert(project("Cascade")));
        IssueDetails issue = new IssueDetails();
        issue.projectId = projectId;
        issue.issueTitle = "Loose rail";
        // The issue is stored with no location, only a project id, through reportDao directly.
        offMain(() -> db.reportDao().insert(issue));
        assertTrue(!offMain(() -> db.reportDao().getIssuesForProject(projectId)).isEmpty());
        offMain(() -> {
            // Raw SQL on the writable database goes around the DAOs, so an empty issue list
            // afterwards can come only from the schema's cascading foreign key.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Project WHERE id = ?", new Object[]{projectId});
            return null;
        });
        assertTrue(offMain(() -> db.reportDao().getIssuesForProject(projectId)).isEmpty());
    }
}
