/*
 * Exercises the Projects tab's row actions and list controls against the real repository under
 * Robolectric. Tests store projects with storeProject, then call openProjectsTab, which builds
 * MainActivity and settles so the list is loaded before any row is read. Rows are reached through
 * list, which measures and lays out the RecyclerView on each call so view holders exist. popup
 * feeds a menu item id straight to a row's ProjectMenuClickListener. Results are checked both in
 * the adapter's items and in the stored rows read back by stored, and screens started from a row
 * are launched from the captured intent by openStartedAddProject.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import unnamed.AppRepository;
import unnamed.FragmentProjectBinding;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.Project;
import unnamed.ProjectListAdapter;
import unnamed.ProjectListFragment;
import unnamed.ProjectEntry;
import unnamed.ProjectMenuClickListener;
import unnamed.SortDialogFragment;
import unnamed.SwipeCallback;
import unnamed.ProjectDetails;

/**
 * From the Projects tab: edit, copy, delete, search, sort and reorder projects.
 * Multi-select titles the action mode with the count and " selected".
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTabActionsTest {

    /**
     * Set by openProjectsTab; a test must call that before using row, list, popup or
     * openStartedAddProject.
     */
    private MainActivity main;
    private ProjectListFragment projects;

    @Before
    public void grantPermissions() {
        // Granted before each test, so the screens opened here run with image, camera and storage
        // access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each call stores one active project whose address is its name plus " Street 1"; the id comes
     * from the repository.
     */
    private static void storeProject(String name) throws Exception {
        AppRepository repository = UiTestSupport.repository();
        UiTestSupport.onBackground(() -> {
            ProjectDetails row = new ProjectDetails();
            row.name = name;
            row.address = name + " Street 1";
            row.active = true;
            row.startDate = new Date();
            row.createdDate = new Date();
            row.updatedDate = new Date();
            // blockingFirst waits for the first value, so the call returns only after the
            // repository has emitted the new id.
            return repository.upsertZipEntry(row).source.blockingFirst();
        });
    }

    private static List<Project> stored() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        // An empty search string reads back every stored project in the order the repository gives
        // them.
        return UiTestSupport.onBackground(() -> repository.getProjects("").source.blockingFirst());
    }

    private void openProjectsTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTestSupport.settle();
        projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag(ProjectListFragment.TAG);
        assertNotNull(projects);
    }

    private RecyclerView list() {
        RecyclerView recyclerView = ((FragmentProjectBinding) projects.binding).recyclerView;
        // The list is measured and laid out to a full 1080 by 1920 area on every call, so view
        // holders exist for each row these tests touch.
        recyclerView.measure(1080, 1920);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private ProjectListAdapter.ProjectViewHolder row(int position) {
        return (ProjectListAdapter.ProjectViewHolder) list().findViewHolderForAdapterPosition(position);
    }

    /** The row's popup menu item, as the popup hands it to its listener. */
    private void popup(int position, int itemId) {
        // This skips showing the real popup. Handing the listener the row and its item is what a
        // pick from that row's popup does.
        new ProjectMenuClickListener(row(position), projects.adapter.items.get(position)).onMenuItemClick(new RoboMenuItem(itemId));
    }

    private static List<String> names(List<Project> list) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Project project : list) {
            names.add(project.ref.name);
        }
        return names;
    }

    private AddProjectActivity openStartedAddProject(int actionType) {
        // This pops the next started intent, so a test calls it once for each screen it expects to
        // be opened.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AddProjectActivity.class.getName(), started.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing screen_action_type fails this check. The tests
        // here expect 3 for edit and 4 for copy.
        assertEquals(actionType, started.getIntExtra("screen_action_type", 0));
        // The screen is built from the captured intent so it receives the same extras the Projects
        // tab put on it.
        return Robolectric.buildActivity(AddProjectActivity.class, started).setup().get();
    }

    @Test
    public void editFromRowPopupUpdatesTheSameRow() throws Exception {
        storeProject("Harbour View");
        openProjectsTab();
        long id = projects.adapter.items.get(0).ref.id;
        Date created = stored().get(0).ref.createdDate;
        // The short pause makes any fresh Date differ from the stored created date, so the last
        // assertion catches a save that overwrote it.
        Thread.sleep(10);

        popup(0, R.id.action_edit);
        AddProjectActivity edit = openStartedAddProject(3);
        assertEquals("Harbour View", edit.viewModel.name.get());
        edit.viewModel.name.set("Harbour View North");
        // Saving goes through onOptionsItemSelected with action_save, as a tap on the toolbar item
        // would.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        List<Project> rows = stored();
        assertEquals(1, rows.size());
        // A single row with the same id shows the edit updated the existing project rather than
        // adding one.
        assertEquals(id, (long) rows.get(0).ref.id);
        assertEquals("Harbour View North", rows.get(0).ref.name);
        assertEquals(created, rows.get(0).ref.createdDate);
    }

    @Test
    public void copyFromRowPopupStoresACopyWithItsLocationsAndSnags() throws Exception {
        storeProject("Mill Lane");
        AppRepository repository = UiTestSupport.repository();
        long sourceId = stored().get(0).ref.id;
        // The source gets a location, a snag in it, a snag photo and a comment, so the copy has
        // every level to carry over.
        UiTestSupport.onBackground(() -> {
            ProjectLocation location = new ProjectLocation();
            location.projectId = sourceId;
            location.locationName = "Level 1";
            IssueDetails snag = new IssueDetails();
            snag.projectId = sourceId;
            snag.locationId = repository.insertLocation(location);
            snag.issueTitle = "Cracked tile";
            long snagId = repository.insertIssue(snag);
            IssuePhoto photo = new IssuePhoto();
            photo.issueId = snagId;
            photo.mediaName = "Issue_1.jpg";
            repository.insertPm(photo);
            IssueComment comment = new IssueComment();
            comment.issueId = snagId;
            comment.comment = "Replace before handover";
            return repository.insertOm(comment);
        });
        openProjectsTab();

        popup(0, R.id.action_copy);
        AddProjectActivity copy = openStartedAddProject(4);
        // A file with the stored photo's name is written into the copy screen's project folder, so
        // it exists there when the copy is saved.
        File photoFile = new File(copy.viewModel.projectDir, "Issue_1.jpg");
        photoFile.getParentFile().mkdirs();
        Files.write(photoFile.toPath(), new byte[]{1, 2, 3});
        copy.viewModel.address.set("Mill Lane Street 2");
        copy.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        List<Project> rows = stored();
        // The copy is stored after the source, under the source name with " - Copy" added.
        assertEquals(java.util.Arrays.asList("Mill Lane", "Mill Lane - Copy"), names(rows));
        long copyId = rows.get(1).ref.id;
        List<ProjectEntry> snags = UiTestSupport.onBackground(() -> repository.getIssuesByProject(copyId));
        assertEquals(1, snags.size());
        assertEquals("Cracked tile", snags.get(0).issue.issueTitle);
        // The copied snag's location is found when looked up under the copy's id, so the location
        // came across with the snag.
        assertEquals("Level 1", UiTestSupport.onBackground(() -> repository.getHistoryEntry(copyId, snags.get(0).issue.locationId)).locationName);
        assertEquals("Replace before handover", snags.get(0).comments.get(0).comment);
        String copiedPhoto = snags.get(0).photos.get(0).mediaName;
        // The test reads the copied photo's media name back rather than assuming Issue_1.jpg, then
        // checks that the file exists in the project folder.
        assertTrue(new File(copy.viewModel.projectDir, copiedPhoto).exists());
    }

    @Test
    public void deleteFromRowPopupAfterConfirmLeavesTheList() throws Exception {
        storeProject("Harbour View");
        storeProject("Mill Lane");
        openProjectsTab();

        // action_delete from the popup opens the action mode rather than deleting at once. The
        // deletion waits for the action item and then the dialog's positive button.
        popup(0, R.id.action_delete);
        assertNotNull(projects.actionMode);
        projects.actionModeCallback.onActionItemClicked(projects.actionMode, new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        // Harbour View was stored first, so it sat at row 0. Only Mill Lane is left, both in
        // storage and in the adapter.
        assertEquals(java.util.Collections.singletonList("Mill Lane"), names(stored()));
        assertEquals(java.util.Collections.singletonList("Mill Lane"), names(projects.adapter.items));
    }

    @Test
    public void multiSelectTitleCountsTheSelectedRows() throws Exception {
        storeProject("Harbour View");
        storeProject("Mill Lane");
        openProjectsTab();

        // A long click starts selection with row 0, and a plain click then adds row 1, giving the
        // title "2 selected".
        row(0).itemView.performLongClick();
        row(1).itemView.performClick();
        assertEquals("2 selected", projects.actionMode.getTitle().toString());
    }

    @Test
    public void searchFiltersTheListByName() throws Exception {
        storeProject("Harbour View");
        storeProject("Mill Lane");
        openProjectsTab();

        // The lower-case query still has to match "Mill Lane", so the filter is expected to ignore
        // case.
        projects.onQueryTextChange("mill");
        UiTestSupport.settle();

        assertEquals(java.util.Collections.singletonList("Mill Lane"), names(projects.adapter.items));
    }

    @Test
    public void sortByNameDescendingOrdersTheList() throws Exception {
        storeProject("Harbour View");
        storeProject("Mill Lane");
        storeProject("Abbey Road");
        openProjectsTab();

        projects.onOptionsItemSelected(new RoboMenuItem(R.id.action_order));
        UiTestSupport.settle();
        SortDialogFragment sort = (SortDialogFragment) projects.getChildFragmentManager().findFragmentByTag(SortDialogFragment.TAG);
        assertNotNull(sort);
        // Name sort is chosen and the descending option clicked before the action button applies
        // them.
        sort.binding.nameOption.setChecked(true);
        sort.binding.descendingLayout.performClick();
        sort.binding.actionButton.performClick();
        UiTestSupport.settle();

        // Descending by name puts M before H before A, whatever order the three were stored in.
        assertEquals(java.util.Arrays.asList("Mill Lane", "Harbour View", "Abbey Road"), names(projects.adapter.items));
    }

    @Test
    public void dragStoresTheNewOrder() throws Exception {
        storeProject("Harbour View");
        storeProject("Mill Lane");
        openProjectsTab();

        RecyclerView recyclerView = list();
        SwipeCallback drag = new SwipeCallback(projects.adapter);
        // Moving row 0 onto row 1 swaps them in the adapter, and clearView ends the drag. After
        // that, the new order is expected in storage.
        drag.onMove(recyclerView, row(0), row(1));
        drag.clearView(recyclerView, row(0));
        UiTestSupport.settle();

        assertEquals(java.util.Arrays.asList("Mill Lane", "Harbour View"), names(stored()));
    }
}
