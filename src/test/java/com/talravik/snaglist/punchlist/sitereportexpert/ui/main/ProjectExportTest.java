/*
 * Checks that sharing a project from the Projects tab produces a zip holding project.json and the
 * project's and snags' image files, and that leaving the tab mid-export starts nothing.
 * storeProjectWithSnag writes two small image files, then stores a project, location, snag, snag
 * photo and comment whose file names match them. shareFirstProject lays out the list and hands
 * action_share straight to the first row's ProjectMenuClickListener, skipping the real popup.
 * exportFirstProject waits for the chooser, unwraps its ACTION_SEND intent and maps the stream URI
 * back to a File. Because the share acts on the first listed row, storing must come before
 * exporting.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import unnamed.AppRepository;
import unnamed.FragmentProjectBinding;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.ProjectListAdapter;
import unnamed.ProjectListFragment;
import unnamed.ProjectMenuClickListener;
import unnamed.ProjectDetails;

/** The row popup's action_share zips project.json with the project's and snags' files and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectExportTest {

    /** A project with a photo, a location and a snag with a photo and a comment; the files exist on disk. */
    public static long storeProjectWithSnag(AppRepository repository) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // These file names match photoFileName and mediaName set below, so the export finds real
        // bytes for both. The different lengths, 3 and 4 bytes, keep the two files apart.
        Files.write(new File(context.getExternalFilesDir("ProjectPhoto"), "photo_1.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(context.getExternalFilesDir("ProjectIssue"), "Issue_1.jpg").toPath(), new byte[]{4, 5, 6, 7});
        return UiTestSupport.onBackground(() -> {
            ProjectDetails project = new ProjectDetails();
            project.name = "Harbour View";
            project.address = "Quay 1";
            project.clientName = "Port Trust";
            project.photoFileName = "photo_1.jpg";
            project.active = true;
            project.startDate = new Date();
            project.createdDate = new Date();
            project.updatedDate = new Date();
            // upsertZipEntry hands back the new row id through source.blockingFirst(), and every
            // later row links to it through projectId.
            long projectId = repository.upsertZipEntry(project).source.blockingFirst();
            ProjectLocation location = new ProjectLocation();
            location.projectId = projectId;
            location.locationName = "Level 1";
            // The location id goes onto the snag, so project.json can carry "Level 1" alongside
            // the snag.
            long locationId = repository.insertLocation(location);
            IssueDetails issue = new IssueDetails();
            issue.projectId = projectId;
            issue.locationId = locationId;
            issue.issueTitle = "Cracked tile";
            issue.issueCreatedDate = new Date();
            // The snag id links both the photo and the comment to this snag.
            long issueId = repository.insertIssue(issue);
            IssuePhoto photo = new IssuePhoto();
            photo.issueId = issueId;
            photo.mediaName = "Issue_1.jpg";
            repository.insertPm(photo);
            IssueComment comment = new IssueComment();
            comment.issueId = issueId;
            comment.comment = "Replace before handover";
            comment.commentDate = new Date();
            repository.insertOm(comment);
            // This id, returned from the block, is what storeProjectWithSnag hands back through
            // onBackground.
            return projectId;
        });
    }

    /** Opens the Projects tab and picks action_share from the first row's popup. */
    private static ProjectListFragment shareFirstProject(MainActivity main) throws Exception {
        // settle lets the project list load before the fragment's adapter is read.
        UiTestSupport.settle();
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag(ProjectListFragment.TAG);
        ((FragmentProjectBinding) projects.binding).recyclerView.measure(0, 0);
        ((FragmentProjectBinding) projects.binding).recyclerView.layout(0, 0, 480, 800);
        // RecyclerView creates no view holders until it is measured and laid out. Without the two
        // calls above, findViewHolderForAdapterPosition(0) would return null.
        ProjectListAdapter.ProjectViewHolder row = (ProjectListAdapter.ProjectViewHolder)
                ((FragmentProjectBinding) projects.binding).recyclerView.findViewHolderForAdapterPosition(0);
        // Building the listener with the row and its item, then calling onMenuItemClick, acts like
        // the user picking Share in that row's popup.
        new ProjectMenuClickListener(row, projects.adapter.items.get(0)).onMenuItemClick(new RoboMenuItem(R.id.action_share));
        return projects;
    }

    /** Shares the first project from the Projects tab; gives the shared zip. */
    public static File exportFirstProject() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shareFirstProject(main);

        // awaitStarted is used rather than a single poll, since the chooser is started only once
        // the zip work has run.
        Intent chooser = UiTestSupport.awaitStarted(main);
        assertNotNull(chooser);
        // The started intent is a chooser, and the real ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's last path segment is the zip's file name, which sits at the root of the
        // app's external files folder.
        File zip = new File(main.getExternalFilesDir(""), uri.getLastPathSegment());
        // The expected prefix is the project name "Harbour View" with its space dropped, followed
        // by an underscore.
        assertTrue(zip.getName().startsWith("HarbourView_"));
        return zip;
    }

    @Test
    public void shareZipsProjectJsonAndFiles() throws Exception {
        storeProjectWithSnag(UiTestSupport.repository());
        File zip = exportFirstProject();

        List<String> names = new ArrayList<>();
        String json;
        try (ZipFile file = new ZipFile(zip)) {
            Collections.list(file.entries()).forEach(entry -> names.add(entry.getName()));
            // project.json is read as UTF-8 text so the check below can search it for names from
            // every stored level.
            json = new String(file.getInputStream(file.getEntry("project.json")).readAllBytes(), StandardCharsets.UTF_8);
        }
        // The whole entry list is the failure message, so a missing path shows what was zipped
        // instead. Project photos go under assets/project and snag photos under assets/issue.
        assertTrue(names.toString(), names.contains("assets/project/photo_1.jpg"));
        assertTrue(names.toString(), names.contains("assets/issue/Issue_1.jpg"));
        assertTrue(json, json.contains("Harbour View") && json.contains("Level 1")
                && json.contains("Cracked tile") && json.contains("Replace before handover"));
    }

    @Test
    public void leavingWhileTheZipIsMadeSharesNothing() throws Exception {
        storeProjectWithSnag(UiTestSupport.repository());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProjectListFragment projects = shareFirstProject(main);
        // commitNow removes the fragment at once, while the share work started just before may
        // still be running.
        main.getSupportFragmentManager().beginTransaction().remove(projects).commitNow();
        // The test waits on an empty task submitted to the fragment's executor. The idle after it
        // then delivers anything that work posted back to the main thread.
        projects.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // After removal the fragment's executor is expected to be shut down, and no share chooser
        // to have been started.
        assertTrue(projects.executor.isShutdown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
