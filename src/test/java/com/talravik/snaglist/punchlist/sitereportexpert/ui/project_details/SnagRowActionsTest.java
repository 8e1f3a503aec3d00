/*
 * Exercises the popup menu on a snag row: edit, copy, delete and share, plus the cases after a
 * search, after a drag, and after leaving the screen. popupAction feeds a menu item straight into
 * a CallbackHandler built on the first row's view holder, standing in for the popup's listener.
 * Each test must therefore first fill the repository, project and snags fields, through
 * openWithOneSnag or storeBlockAAndSnag. The share tests reset file provider roots, wait for the
 * chooser, and open the produced zip from the app's external files directory to read its
 * project.json.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.AppRepository;
import unnamed.CallbackHandler;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.SnagAdapter;
import unnamed.SnagBinding;
import unnamed.SnagListFragment;
import unnamed.SwipeCallback;
import unnamed.ToolbarTabsBinding;

/**
 * The snag row popup edits, copies, deletes and shares a snag. A shared
 * note keeps its date.
 */
@RunWith(RobolectricTestRunner.class)
public class SnagRowActionsTest {

    /**
     * Set by the setup helpers and read by popupAction and stored, so each test calls a setup
     * helper before using them.
     */
    private AppRepository repository;
    private Project project;
    private SnagListFragment snags;

    /**
     * Leaves one project with one snag, Cracked tile at order 1, and the Snags tab open.
     */
    private void openWithOneSnag() throws Exception {
        repository = UiTestSupport.repository();
        project = SnagListTest.storeProject(repository);
        SnagListTest.storeSnag(repository, project.ref.id, "Cracked tile", 1);
        snags = SnagListTest.openSnagsTab(project);
    }

    /** Picks an item of the first row's popup, as the popup's listener gets it. */
    private void popupAction(int itemId) throws Exception {
        // Always targets adapter position 0, so tests arrange for the snag they want to act on to
        // be shown first.
        SnagAdapter.SnagViewHolder row = (SnagAdapter.SnagViewHolder)
                ((SnagBinding) snags.binding).recyclerView.findViewHolderForAdapterPosition(0);
        new CallbackHandler(row, 10).onMenuItemClick(new RoboMenuItem(itemId));
        UiTestSupport.settle();
    }

    /**
     * Reads the project's snags off the main thread, so assertions see what was stored rather than
     * what the adapter holds.
     */
    private List<ProjectEntry> stored() throws Exception {
        return UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
    }

    @Test
    public void editUpdatesTheSameSnag() throws Exception {
        openWithOneSnag();
        popupAction(R.id.action_edit);
        Intent edit = shadowOf(snags.requireActivity()).getNextStartedActivity();
        // Edit starts AddSnagActivity; building the activity from that intent checks the form
        // comes prefilled with the snag's title.
        AddSnagActivity add = Robolectric.buildActivity(AddSnagActivity.class, edit).setup().get();
        UiTestSupport.settle();
        assertEquals("Cracked tile", add.binding.content.snagDetails.titleInput.getText().toString());

        add.binding.content.snagDetails.titleInput.setText("Cracked floor tile");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();
        // Saving must update the existing snag in place: still one stored row, now carrying the
        // new title.
        assertEquals(1, stored().size());
        assertEquals("Cracked floor tile", stored().get(0).issue.issueTitle);
    }

    @Test
    public void copyAddsTheSnagWithTheNextNumber() throws Exception {
        openWithOneSnag();
        // Copy stores a second snag whose title gets a " - Copy" suffix and whose orderBy is the
        // next number, 2 after the original's 1.
        popupAction(R.id.action_copy);
        UiTestSupport.settle();
        assertEquals(2, stored().size());
        assertEquals(2, snags.adapter.getItemCount());
        assertEquals("Cracked tile - Copy", snags.adapter.items.get(1).issue.issueTitle);
        assertEquals(2, snags.adapter.items.get(1).issue.orderBy);
    }

    @Test
    public void deleteAfterConfirmRemovesTheSnag() throws Exception {
        openWithOneSnag();
        popupAction(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();
        // Both storage and the adapter must be empty, so the list is refreshed after the delete.
        assertEquals(0, stored().size());
        assertEquals(0, snags.adapter.getItemCount());
    }

    @Test
    public void shareSendsTheSnagAsZip() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        openWithOneSnag();
        popupAction(R.id.action_share);
        // The zip is made in the background, so awaitStarted waits for the chooser; the actual
        // send intent sits nested under EXTRA_INTENT.
        Intent chooser = UiTestSupport.awaitStarted(snags.requireActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's last path segment is the zip's file name in the external files
        // directory, so the file can be opened directly.
        File zipFile = new File(snags.requireActivity().getExternalFilesDir(""), zip.getLastPathSegment());
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        // The assertion message lists every entry name if project.json is absent.
        assertTrue(entries.toString(), entries.contains("project.json"));
    }

    @Test
    public void leavingWhileTheZipIsMadeSharesNothing() throws Exception {
        openWithOneSnag();
        SnagAdapter.SnagViewHolder row = (SnagAdapter.SnagViewHolder)
                ((SnagBinding) snags.binding).recyclerView.findViewHolderForAdapterPosition(0);
        // Starts a share and then removes the fragment at once, before the zip job can complete.
        new CallbackHandler(row, 10).onMenuItemClick(new RoboMenuItem(R.id.action_share));
        Activity activity = snags.requireActivity();
        snags.getParentFragmentManager().beginTransaction().remove(snags).commitNow();
        // Waits on an empty task submitted to exportExecutor and then idles the main looper, so
        // work the export posts back has a chance to run before the check.
        snags.exportExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // No chooser may be started once the fragment is gone.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editAfterSearchOpensTheShownSnag() throws Exception {
        openWithOneSnag();
        // A second snag is stored and the list reloaded; the search then leaves Loose handrail
        // alone at position 0, though it is position 1 in the full list.
        SnagListTest.storeSnag(repository, project.ref.id, "Loose handrail", 2);
        snags.reload();
        UiTestSupport.settle();
        snags.onQueryTextChange("hand");
        UiTestSupport.settle();
        popupAction(R.id.action_edit);
        Intent edit = shadowOf(snags.requireActivity()).getNextStartedActivity();
        // The edit intent must carry the shown snag, not the one at position 0 of the unfiltered
        // list.
        assertEquals("Loose handrail", ((ProjectEntry) edit.getSerializableExtra(AddSnagActivity.EXTRA_SNAG)).issue.issueTitle);
    }

    @Test
    public void deleteAfterDragRemovesTheShownSnag() throws Exception {
        openWithOneSnag();
        SnagListTest.storeSnag(repository, project.ref.id, "Loose handrail", 2);
        snags.reload();
        UiTestSupport.settle();
        androidx.recyclerview.widget.RecyclerView list = ((SnagBinding) snags.binding).recyclerView;
        SwipeCallback drag = new SwipeCallback(snags.adapter);
        // Dragging row 0 onto row 1 puts Loose handrail first, so the popup's position 0 then
        // means a different snag than before.
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, list.findViewHolderForAdapterPosition(1));
        UiTestSupport.settle();
        popupAction(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();
        // Only Cracked tile remains, so delete acted on the dragged order rather than the original
        // one.
        assertEquals(1, stored().size());
        assertEquals("Cracked tile", stored().get(0).issue.issueTitle);
    }

    /** Block A as the add-location dialog stores it (under "Root"), and a snag in the given location. */
    private long storeBlockAAndSnag(boolean inBlockA) throws Exception {
        repository = UiTestSupport.repository();
        project = SnagListTest.storeProject(repository);
        ProjectLocation location = new ProjectLocation();
        location.projectId = project.ref.id;
        location.locationName = "Block A";
        location.locationBranch = "Root";
        location.createdDate = new java.util.Date();
        location.updatedDate = new java.util.Date();
        long blockA = UiTestSupport.onBackground(() -> repository.insertLocation(location));
        IssueDetails snag = new IssueDetails();
        snag.projectId = project.ref.id;
        // inBlockA chooses between the new location's id and 0L.
        snag.locationId = inBlockA ? blockA : 0L;
        snag.issueTitle = "Cracked tile";
        snag.createdDate = new java.util.Date();
        snag.updatedDate = new java.util.Date();
        return UiTestSupport.onBackground(() -> repository.insertIssue(snag));
    }

    /** Shares the first snag row and gives the project.json of the zip that the share intent sends. */
    private String shareAndReadProjectJson(ProjectDetailsActivity details) throws Exception {
        ((ToolbarTabsBinding) details.binding).tabLayout.getTabAt(1).select();
        UiTestSupport.settle();
        snags = details.snagsFragment;
        popupAction(R.id.action_share);
        Intent chooser = UiTestSupport.awaitStarted(details);
        assertTrue(chooser != null);
        android.net.Uri zip = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String json = null;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(details.getExternalFilesDir(""), zip.getLastPathSegment())))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.getName().equals("project.json")) {
                    // readAllBytes stops at the end of the current entry, because ZipInputStream
                    // reads one entry at a time, so only project.json's bytes are taken.
                    json = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }
        return json;
    }

    @Test
    public void shareOfASnagInALocationSendsIt() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        storeBlockAAndSnag(true);
        ProjectDetailsActivity details = ProjectDetailsTest.open(project);
        // Clicking the first location row enters Block A, so the Snags tab then shows that
        // location's snags.
        ProjectDetailsTest.row(details.locationsFragment, 0).binding.mboundView1.performClick();
        UiTestSupport.settle();
        String json = shareAndReadProjectJson(details);
        assertTrue(json, json.contains("Cracked tile"));
    }

    @Test
    public void shareAfterBackFromALocationSendsTheRootSnag() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        storeBlockAAndSnag(false);
        ProjectDetailsActivity details = ProjectDetailsTest.open(project);
        ProjectDetailsTest.row(details.locationsFragment, 0).binding.mboundView1.performClick();
        UiTestSupport.settle();
        // Back returns to the root location, where the snag with locationId 0 is listed.
        details.onBackPressed();
        UiTestSupport.settle();
        String json = shareAndReadProjectJson(details);
        assertTrue(json, json.contains("Cracked tile"));
    }

    @Test
    public void shareKeepsTheDateOfANoteAddedOnTheSnagForm() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        repository = UiTestSupport.repository();
        project = SnagListTest.storeProject(repository);
        long snagId = SnagListTest.storeSnag(repository, project.ref.id, "Cracked tile", 1);
        // As the add-snag form stores a note: its date in commentDate.
        IssueComment note = new IssueComment();
        note.issueId = snagId;
        note.comment = "Replace before handover";
        note.commentDate = new java.util.Date();
        UiTestSupport.onBackground(() -> repository.insertComment(note));

        String json = shareAndReadProjectJson(ProjectDetailsTest.open(project));
        // With (?s) letting . span newlines, the pattern requires the note's text to be followed
        // directly by a "created" key, so the exported note carries its date.
        assertTrue(json, json.matches("(?s).*\\{\"text\":\"Replace before handover\",\"created\":.*"));
    }
}
