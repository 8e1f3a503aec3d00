/*
 * Covers opening a project from MainActivity's list and then using its location list: descending
 * into a location, searching, sorting, going back, and the toolbar's share action. Static helpers
 * store a project and its locations in the repository and open ProjectDetailsActivity with a
 * "project" extra. Another helper returns a laid-out row's view holder, and LocationActionsTest
 * reuses these helpers.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import unnamed.AppRepository;
import unnamed.FragmentLocationBinding;
import unnamed.FragmentProjectBinding;
import unnamed.ProjectListFragment;
import unnamed.ProjectLocation;
import unnamed.IssueAdapter;
import unnamed.LocationSearchItem;
import unnamed.SortOrderDialog;
import unnamed.LocationFragment;
import unnamed.Project;
import unnamed.ToolbarTabsBinding;
import unnamed.ProjectDetails;

/** A tap on a project row opens it with its tabs; the location list shows the locations under the parent and a tap descends. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsTest {

    /**
     * Stores one active project named "Harbour View" at "Quay 4" and wraps the stored row, with
     * its new id, in a Project.
     */
    static Project storeProject(AppRepository repository) throws Exception {
        ProjectDetails row = new ProjectDetails();
        row.name = "Harbour View";
        row.address = "Quay 4";
        row.active = true;
        row.startDate = new Date();
        row.createdDate = new Date();
        row.updatedDate = new Date();
        // The id is the first value emitted by the upsert's source, read off the main thread and
        // set on the row before it is wrapped.
        row.id = UiTestSupport.onBackground(() -> repository.upsertZipEntry(row).source.blockingFirst());
        return new Project(row);
    }

    /**
     * parentId 0 places a location at the root; the order is stored as orderBy, and in these tests
     * order 0 is listed first.
     */
    static long storeLocation(AppRepository repository, long projectId, long parentId, String name, int order) throws Exception {
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.parentId = parentId;
        location.locationName = name;
        location.orderBy = order;
        location.createdDate = new Date();
        location.updatedDate = new Date();
        // Returns the new location's id so callers can use it as a parent.
        return UiTestSupport.onBackground(() -> repository.insertLocation(location));
    }

    /**
     * Opens the project screen with the project in its "project" extra, then settles so the
     * location list is loaded.
     */
    static ProjectDetailsActivity open(Project project) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class);
        intent.putExtra("project", project);
        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        UiTestSupport.settle();
        return activity;
    }

    @Test
    public void opensWithTitleTabsAndLocations() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        long blockA = storeLocation(repository, project.ref.id, 0, "Block A", 0);
        storeLocation(repository, project.ref.id, 0, "Block B", 1);
        storeLocation(repository, project.ref.id, blockA, "Level 1", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTestSupport.settle();
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag(ProjectListFragment.TAG);
        RecyclerView projectList = ((FragmentProjectBinding) projects.binding).recyclerView;
        // The list is measured and laid out at 1080x1920 so the row at position 0 has a view
        // holder that can be clicked.
        projectList.measure(0, 0);
        projectList.layout(0, 0, 1080, 1920);
        projectList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts ProjectDetailsActivity; replaying that Intent builds the screen with the
        // extras the list set.
        Intent opened = UiTestSupport.awaitStarted(main);
        assertEquals(ProjectDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, opened).setup().get();
        UiTestSupport.settle();
        // The title and subtitle come from the project's name and address.
        assertEquals("Harbour View", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Quay 4", activity.getSupportActionBar().getSubtitle().toString());
        assertEquals(2, ((ToolbarTabsBinding) activity.binding).tabLayout.getTabCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LocationFragment);

        LocationFragment locations = activity.locationsFragment;
        // Only root locations are listed: Level 1 sits under Block A, so two rows show.
        assertEquals(2, locations.adapter.getItemCount());
        assertEquals("Block A", locations.adapter.items.get(0).location.locationName);
        // Block A's one child, Level 1, is counted in childCount.
        assertEquals(1, ((LocationSearchItem) locations.adapter.items.get(0)).childCount);
    }

    @Test
    public void rowTapDescendsSearchSortsAndBackClimbs() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        long blockA = storeLocation(repository, project.ref.id, 0, "Block A", 0);
        storeLocation(repository, project.ref.id, blockA, "Level 1", 0);
        storeLocation(repository, project.ref.id, blockA, "Roof", 1);
        ProjectDetailsActivity activity = open(project);
        LocationFragment locations = activity.locationsFragment;

        // A tap on the row's text view descends into Block A: the breadcrumb names it, and its two
        // children show in orderBy order.
        row(locations, 0).binding.mboundView1.performClick();
        UiTestSupport.settle();
        assertEquals("Block A", locations.viewModel.breadcrumb.value);
        assertEquals(2, locations.adapter.getItemCount());
        assertEquals("Level 1", locations.adapter.items.get(0).location.locationName);

        Menu menu = ((ToolbarTabsBinding) activity.binding).toolbar.getMenu();
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // "roo" matches "Roof" even though the case differs, leaving one row.
        search.setQuery("roo", false);
        UiTestSupport.settle();
        assertEquals(1, locations.adapter.getItemCount());
        // Clearing the query restores both children before the sort.
        search.setQuery("", false);
        UiTestSupport.settle();

        menu.performIdentifierAction(R.id.action_order, 0);
        UiTestSupport.settle();
        SortOrderDialog sort = (SortOrderDialog) locations.getChildFragmentManager().findFragmentByTag(SortOrderDialog.TAG);
        // Name sort in descending order puts "Roof" ahead of "Level 1", and sortKey holds
        // location_name.
        sort.binding.nameOption.setChecked(true);
        sort.binding.descendingLayout.performClick();
        sort.binding.actionButton.performClick();
        UiTestSupport.settle();
        assertEquals("location_name", locations.sortKey);
        assertEquals("Roof", locations.adapter.items.get(0).location.locationName);

        // Back from a sub-location climbs to the root instead of finishing the activity.
        activity.onBackPressed();
        UiTestSupport.settle();
        assertFalse(activity.isFinishing());
        assertEquals(1, locations.adapter.getItemCount());
        // Only Block A exists at the root of this project, so one row shows.
        assertEquals("Block A", locations.adapter.items.get(0).location.locationName);
    }

    @Test
    public void tapAfterSearchOpensTheShownLocation() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        storeLocation(repository, project.ref.id, 0, "Block A", 0);
        storeLocation(repository, project.ref.id, 0, "Roof", 1);
        LocationFragment locations = open(project).locationsFragment;

        // The query is given to the fragment directly; at the root, "roo" leaves only Roof at
        // position 0, where Block A was before.
        locations.onQueryTextChange("roo");
        UiTestSupport.settle();
        row(locations, 0).binding.mboundView1.performClick();
        UiTestSupport.settle();
        // The tap follows the filtered row, so the breadcrumb shows Roof rather than Block A.
        assertEquals("Roof", locations.viewModel.breadcrumb.value);
    }

    /** The project screen's Share action opens the e-mail share screen on the shown project. */
    @Test
    public void shareActionOpensShareOnTheProject() throws Exception {
        Project project = storeProject(UiTestSupport.repository());
        ProjectDetailsActivity activity = open(project);
        ((ToolbarTabsBinding) activity.binding).toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // The share menu item starts ShareActivity, and the project it carries under
        // "project_detail" must have the same id.
        Intent share = UiTestSupport.awaitStarted(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(project.ref.id, ((Project) share.getParcelableExtra("project_detail")).ref.id);
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080x1920 before the lookup; a position that was not laid out gives null.
     */
    static IssueAdapter.IssueViewHolder row(LocationFragment fragment, int position) {
        RecyclerView list = ((FragmentLocationBinding) fragment.binding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (IssueAdapter.IssueViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
