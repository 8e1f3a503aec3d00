/*
 * Exercises the location list of ProjectDetailsActivity over a stored project with Block A, Block
 * B, and Level 1 under Block A. Each test calls openWithTwoBlocks first, which fills the shared
 * fields. Row actions go straight to a CallbackHandler built on a row's view holder, and dialogs
 * are found by tag or as the latest dialog shown. Results are checked both in the adapter and in
 * the repository, read through UiTestSupport.onBackground. storeSnagInBlockA adds a snag with a
 * photo file and a comment for the copy and delete cases, and SwipeCallback drives reordering.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsTest.open;
import static com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsTest.row;
import static com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsTest.storeLocation;
import static com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsTest.storeProject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AddLocationFragment;
import unnamed.AppRepository;
import unnamed.CallbackHandler;
import unnamed.FragmentLocationBinding;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.ProjectEntry;
import unnamed.LocationDialog;
import unnamed.LocationFragment;
import unnamed.Project;
import unnamed.ProjectSortDialog;
import unnamed.SwipeCallback;

/** Add a location, the row popup's edit, copy (with snags), delete (with snags and photo files) and share, and reorder by drag. */
@RunWith(RobolectricTestRunner.class)
public class LocationActionsTest {

    /**
     * Shared between the helpers and the test bodies; these fields stay null until
     * openWithTwoBlocks runs.
     */
    private AppRepository repository;
    private Project project;
    /**
     * Id of Block A, used as the parent of Level 1 and as the location of stored snags.
     */
    private long blockA;
    private LocationFragment locations;
    private ProjectDetailsActivity activity;

    /**
     * Creates two root locations (parent 0) with orders 0 and 1 plus one child of Block A, so the
     * root list shows two rows while the project stores three locations.
     */
    private void openWithTwoBlocks() throws Exception {
        repository = UiTestSupport.repository();
        project = storeProject(repository);
        blockA = storeLocation(repository, project.ref.id, 0, "Block A", 0);
        storeLocation(repository, project.ref.id, 0, "Block B", 1);
        storeLocation(repository, project.ref.id, blockA, "Level 1", 0);
        activity = open(project);
        locations = activity.locationsFragment;
    }

    /**
     * listByGroup is read for the whole project; the counts asserted below include Level 1, so
     * sub-locations are in the result too.
     */
    private List<String> storedNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (ProjectLocation location : UiTestSupport.onBackground(() -> repository.listByGroup(project.ref.id))) {
            names.add(location.locationName);
        }
        return names;
    }

    /** A snag in Block A with a photo file and a comment. */
    private File storeSnagInBlockA() throws Exception {
        // The photo is placed in the view model's directory under the name kept in mediaName, so
        // copy and delete can find it from the stored row.
        File photoFile = new File(locations.viewModel.directoryPath, "Issue_1.jpg");
        // The directory may not exist yet in a fresh test environment.
        photoFile.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UiTestSupport.onBackground(() -> {
            IssueDetails snag = new IssueDetails();
            snag.projectId = project.ref.id;
            snag.locationId = blockA;
            snag.issueTitle = "Cracked tile";
            snag.createdDate = new Date();
            snag.updatedDate = new Date();
            // The new snag's id links the photo and comment rows to it.
            long snagId = repository.insertIssue(snag);
            IssuePhoto photo = new IssuePhoto();
            photo.issueId = snagId;
            photo.mediaName = photoFile.getName();
            photo.createdDate = new Date();
            photo.updatedDate = new Date();
            repository.insertPhoto(photo);
            IssueComment comment = new IssueComment();
            comment.issueId = snagId;
            comment.comment = "Replace before handover";
            comment.createdDate = new Date();
            comment.updatedDate = new Date();
            // The lambda must return a value; the comment's insert result is returned and ignored.
            return repository.insertComment(comment);
        });
        return photoFile;
    }

    private List<ProjectEntry> storedSnags() throws Exception {
        return UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
    }

    /**
     * Stands in for choosing an entry from the row's popup menu by handing the menu item id
     * straight to that row's CallbackHandler.
     */
    private void popup(int position, int actionId) throws Exception {
        new CallbackHandler(row(locations, position), 11).onMenuItemClick(new RoboMenuItem(actionId));
        UiTestSupport.settle();
    }

    /**
     * Shared by the add and edit dialogs; settle lets the save reach the repository and the list.
     */
    private void save(AddLocationFragment dialog, String name) throws Exception {
        dialog.binding.nameInput.setText(name);
        dialog.binding.saveButton.performClick();
        UiTestSupport.settle();
    }

    @Test
    public void addsLocationWithNextOrder() throws Exception {
        openWithTwoBlocks();
        ((FragmentLocationBinding) locations.binding).fab.performClick();
        // The floating button shows the add dialog under ProjectSortDialog.TAG.
        UiTestSupport.settle();
        ProjectSortDialog dialog = (ProjectSortDialog) locations.getChildFragmentManager().findFragmentByTag(ProjectSortDialog.TAG);
        save(dialog, "Block C");
        UiTestSupport.settle();

        ProjectLocation stored = null;
        for (ProjectLocation location : UiTestSupport.onBackground(() -> repository.listByGroup(project.ref.id))) {
            if ("Block C".equals(location.locationName)) {
                stored = location;
            }
        }
        assertNotNull(stored);
        // The root locations hold orders 0 and 1, so the new one gets order 2.
        assertEquals(2, stored.orderBy);
        // The root list now shows Block A, Block B and Block C.
        assertEquals(3, locations.adapter.getItemCount());
    }

    @Test
    public void refusesEmptyAndDuplicateNames() throws Exception {
        openWithTwoBlocks();
        locations.showSortDialog();
        UiTestSupport.settle();
        ProjectSortDialog dialog = (ProjectSortDialog) locations.getChildFragmentManager().findFragmentByTag(ProjectSortDialog.TAG);
        save(dialog, "");
        // An empty name is refused, with the required-field text set on the view model's
        // errorMessage.
        assertEquals(activity.getString(R.string.requried_field), dialog.vm.errorMessage.value);
        save(dialog, "Block B");
        // A name already used by Block B is refused as well.
        assertEquals("Location name already exists.", dialog.vm.errorMessage.value);
        // Neither attempt added a row, so the three locations from setup remain.
        assertEquals(3, storedNames().size());
    }

    @Test
    public void editsLocationFromRowPopup() throws Exception {
        openWithTwoBlocks();
        // The edit dialog opens filled with the row's current name.
        popup(0, R.id.action_edit);
        LocationDialog dialog = (LocationDialog) locations.getChildFragmentManager().findFragmentByTag(LocationDialog.TAG);
        assertEquals("Block A", dialog.binding.nameInput.getText().toString());
        save(dialog, "Block A North");

        assertTrue(storedNames().contains("Block A North"));
        // The location is renamed in place rather than added, so the old name is gone.
        assertTrue(!storedNames().contains("Block A"));
        // The shown row updates along with the stored one.
        assertEquals("Block A North", locations.adapter.items.get(0).location.locationName);
    }

    @Test
    public void copiesLocationWithItsTree() throws Exception {
        openWithTwoBlocks();
        storeSnagInBlockA();
        popup(0, R.id.action_copy);
        UiTestSupport.settle();

        List<String> names = storedNames();
        // Copying Block A duplicates its tree: the 3 stored locations plus the copy of Block A and
        // the copy of Level 1 make 5, with Level 1 appearing twice.
        assertEquals(5, names.size());
        assertEquals(2, java.util.Collections.frequency(names, "Level 1"));
        // The root shows Block A, Block B and the copy.
        assertEquals(3, locations.adapter.getItemCount());
        List<ProjectEntry> snags = storedSnags();
        assertEquals(2, snags.size());
        // The order of the list is not fixed, so the copy is taken to be the snag whose location
        // is not Block A.
        ProjectEntry copy = snags.get(0).issue.locationId == blockA ? snags.get(1) : snags.get(0);
        assertEquals("Cracked tile", copy.issue.issueTitle);
        assertEquals(1, copy.getComments().size());
        // The copied photo row must name a file that exists in the same directory.
        assertTrue(new File(locations.viewModel.directoryPath, copy.getPhotos().get(0).mediaName).isFile());
    }

    @Test
    public void deletesLocationWithItsSubLocations() throws Exception {
        openWithTwoBlocks();
        File photoFile = storeSnagInBlockA();
        popup(0, R.id.action_delete);
        // Delete asks for confirmation in an AlertDialog, taken here as the latest dialog shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        List<String> names = storedNames();
        // Block A and its child Level 1 are both removed, leaving only Block B.
        assertEquals(1, names.size());
        assertEquals("Block B", names.get(0));
        assertEquals(1, locations.adapter.getItemCount());
        assertEquals(0, storedSnags().size());
        // Deleting the location also removes its stored snag and the photo file that snag named.
        assertFalse(photoFile.exists());
    }

    @Test
    public void deletesSelectedLocationsFromActionMode() throws Exception {
        openWithTwoBlocks();
        // Tapping selectLayout on rows selects them and starts the action mode.
        row(locations, 0).binding.selectLayout.performClick();
        row(locations, 1).binding.selectLayout.performClick();
        // The title is the count followed directly by the "selected" string, with nothing in
        // between.
        assertEquals("2" + activity.getString(R.string.selected), String.valueOf(locations.actionMode.getTitle()));
        // The action item is fed to the fragment's callback directly, then the confirmation is
        // accepted.
        locations.actionCallback.onActionItemClicked(locations.actionMode, new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        // Deleting both root locations also removes Level 1, leaving no stored location.
        assertTrue(storedNames().isEmpty());
        assertEquals(0, locations.adapter.getItemCount());
    }

    @Test
    public void sharesLocationAsZip() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        openWithTwoBlocks();
        popup(0, R.id.action_share);
        // The share action starts a chooser whose EXTRA_INTENT is the actual ACTION_SEND.
        Intent chooser = UiTestSupport.awaitStarted(activity);
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The zip is read from the external files root by the last path segment of the Uri.
        File zipFile = new File(activity.getExternalFilesDir(""), zip.getLastPathSegment());
        List<String> entries = new ArrayList<>();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zipFile))) {
            for (java.util.zip.ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        // The entry list serves as the failure message, so a missing project.json shows what the
        // zip held.
        assertTrue(entries.toString(), entries.contains("project.json"));
    }

    /** Its snags come through ProjectDao2's relation query: the stored ones, in their order. */
    @Test
    public void sharedZipHoldsTheLocationAddedInTheDialogWithItsSnags() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        openWithTwoBlocks();
        locations.showSortDialog();
        UiTestSupport.settle();
        // Block C, added through the dialog, becomes adapter index 2, after Block A and Block B.
        save((ProjectSortDialog) locations.getChildFragmentManager().findFragmentByTag(ProjectSortDialog.TAG), "Block C");
        UiTestSupport.settle();
        UiTestSupport.onBackground(() -> {
            String[] titles = {"Snag second", "Snag first", "Snag deleted"};
            for (int i = 0; i < titles.length; i++) {
                IssueDetails snag = new IssueDetails();
                snag.projectId = project.ref.id;
                // Each snag is placed in Block C, read from the row at index 2.
                snag.locationId = locations.adapter.items.get(2).location.id;
                snag.issueTitle = titles[i];
                // Orders 2, 1 and 0 go to "Snag second", "Snag first" and "Snag deleted"; the last
                // of these is marked deleted.
                snag.orderBy = 2 - i;
                snag.deleted = i == 2;
                snag.createdDate = new Date();
                snag.updatedDate = new Date();
                IssueComment note = new IssueComment();
                // insertIssue returns the new snag's id, which links the note to it.
                note.issueId = repository.insertIssue(snag);
                note.comment = "Note on " + titles[i];
                // Dated as the add-snag form dates a note (commentDate).
                note.commentDate = new Date();
                repository.insertComment(note);
            }
            return null;
        });
        // Share is run on Block C, the row at position 2.
        popup(2, R.id.action_share);
        Intent send = UiTestSupport.awaitStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String json = null;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(new File(activity.getExternalFilesDir(""), zip.getLastPathSegment())))) {
            for (java.util.zip.ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.getName().equals("project.json")) {
                    // readAllBytes on a ZipInputStream reads only the current entry, so json holds
                    // only project.json.
                    json = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(json, json.contains("\"Block C\""));
        // "Snag first" (order 1) must appear before "Snag second" (order 2), so snags are written
        // in ascending order.
        assertTrue(json, json.indexOf("Snag first") >= 0 && json.indexOf("Snag first") < json.indexOf("Snag second"));
        // The deleted snag is left out even though its order of 0 is the lowest.
        assertFalse(json, json.contains("Snag deleted"));
        // (?s) lets .* match across line breaks; the note must be written as a "text" field
        // followed directly by "created".
        assertTrue(json, json.matches("(?s).*\\{\"text\":\"Note on Snag first\",\"created\":.*"));
    }

    @Test
    public void deleteAfterDragRemovesTheShownLocation() throws Exception {
        openWithTwoBlocks();
        SwipeCallback drag = new SwipeCallback(locations.adapter);
        androidx.recyclerview.widget.RecyclerView list = ((FragmentLocationBinding) locations.binding).recyclerView;
        // Dragging row 0 onto row 1 swaps Block A and Block B in the adapter, and clearView ends
        // the drag.
        drag.onMove(list, row(locations, 0), row(locations, 1));
        drag.clearView(list, row(locations, 1));
        // The pause and settle give the end of the drag time to take effect before the row action.
        Thread.sleep(500);
        UiTestSupport.settle();
        // After the swap, position 0 shows Block B, so this delete must remove Block B rather than
        // Block A, which was first before the drag.
        popup(0, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        assertTrue(storedNames().contains("Block A"));
        assertFalse(storedNames().contains("Block B"));
    }

    @Test
    public void dragStoresNewOrder() throws Exception {
        openWithTwoBlocks();
        SwipeCallback drag = new SwipeCallback(locations.adapter);
        androidx.recyclerview.widget.RecyclerView list = ((unnamed.FragmentLocationBinding) locations.binding).recyclerView;
        drag.onMove(list, row(locations, 0), row(locations, 1));
        drag.clearView(list, row(locations, 1));
        Thread.sleep(500);
        UiTestSupport.settle();

        for (ProjectLocation location : UiTestSupport.onBackground(() -> repository.listByGroup(project.ref.id))) {
            if ("Block B".equals(location.locationName)) {
                // Orders are rewritten to match the new positions: Block B gets 0 and Block A gets
                // 1.
                assertEquals(0, location.orderBy);
            }
            if ("Block A".equals(location.locationName)) {
                assertEquals(1, location.orderBy);
            }
        }
        // The adapter keeps the dragged order.
        assertEquals("Block B", locations.adapter.items.get(0).location.locationName);
    }
}
