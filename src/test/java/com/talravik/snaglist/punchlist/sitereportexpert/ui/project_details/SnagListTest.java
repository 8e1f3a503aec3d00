/*
 * Covers the Snags tab of ProjectDetailsActivity: listing a project's stored snags, filtering by
 * search text, reordering through the sort sheet, and opening a row's photo in the viewer. The
 * static helpers storeProject, storeSnag and openSnagsTab are shared with the other snag tests.
 * Snags must be stored before openSnagsTab is called, because the tab loads its list when it is
 * selected. Repository writes run through UiTestSupport.onBackground, and UiTestSupport.settle
 * follows each UI action so loaded rows reach the adapter before assertions.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Date;

import unnamed.AppRepository;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.Project;
import unnamed.SnagAdapter;
import unnamed.SnagBinding;
import unnamed.SnagListFragment;
import unnamed.SortSnagOrderBinding;
import unnamed.SortSnagOrderSheet;
import unnamed.ProjectDetails;

/** The Snags tab of a project lists the snags of the root location; search and the sort sheet. */
@RunWith(RobolectricTestRunner.class)
public class SnagListTest {

    /**
     * Stores a project row with a fixed name and address and every date set to now, then wraps it
     * in a Project that callers pass to openSnagsTab and read ref.id from.
     */
    static Project storeProject(AppRepository repository) throws Exception {
        ProjectDetails row = new ProjectDetails();
        row.name = "Harbour View";
        row.address = "Quay 1";
        row.active = true;
        row.startDate = new Date();
        row.createdDate = new Date();
        row.updatedDate = new Date();
        // blockingFirst waits, off the main thread, for the upsert's first emission, and that
        // value becomes the row id that later snags point at.
        row.id = UiTestSupport.onBackground(() -> repository.upsertZipEntry(row).source.blockingFirst());
        return new Project(row);
    }

    /**
     * Stores one snag with status Open for the given project, with the given title and orderBy,
     * and returns the new snag's id; locationId is left at its default.
     */
    static long storeSnag(AppRepository repository, long projectId, String title, int order) throws Exception {
        IssueDetails snag = new IssueDetails();
        snag.projectId = projectId;
        snag.issueTitle = title;
        snag.status = "Open";
        snag.orderBy = order;
        snag.issueCreatedDate = new Date();
        snag.createdDate = new Date();
        snag.updatedDate = new Date();
        return UiTestSupport.onBackground(() -> repository.insertIssue(snag));
    }

    /** Opens the project as its row does and selects the Snags tab. */
    static SnagListFragment openSnagsTab(Project project) throws Exception {
        // The project travels under the "project" extra, and setup() takes the activity through
        // creation, start and resume before the tab is touched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class);
        intent.putExtra("project", project);
        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        ((unnamed.ToolbarTabsBinding) details.binding).tabLayout.getTabAt(1).select();
        // Settling after selecting tab index 1 lets the Snags fragment finish its load, so callers
        // get a fragment whose adapter already holds the stored rows.
        UiTestSupport.settle();
        return details.snagsFragment;
    }

    @Test
    public void listsTheSnagsOfTheRootLocation() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        storeSnag(repository, project.ref.id, "Cracked tile", 1);
        storeSnag(repository, project.ref.id, "Loose handrail", 2);

        SnagListFragment snags = openSnagsTab(project);
        assertEquals(2, snags.adapter.getItemCount());
        // The first row is the snag stored with order value 1, so the list follows orderBy.
        assertEquals("Cracked tile", snags.adapter.items.get(0).issue.issueTitle);
    }

    @Test
    public void searchFiltersAndTheSortSheetOrdersByTitleDescending() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        storeSnag(repository, project.ref.id, "Cracked tile", 1);
        storeSnag(repository, project.ref.id, "Loose handrail", 2);
        storeSnag(repository, project.ref.id, "Missing sealant", 3);
        SnagListFragment snags = openSnagsTab(project);

        // The query "hand" matches only the title containing it, leaving one row.
        snags.onQueryTextChange("hand");
        UiTestSupport.settle();
        assertEquals(1, snags.adapter.getItemCount());
        assertEquals("Loose handrail", snags.adapter.items.get(0).issue.issueTitle);
        // Clearing the query brings back all three rows, so the sort below is checked against the
        // full list.
        snags.onQueryTextChange("");
        UiTestSupport.settle();

        snags.onOptionsItemSelected(new RoboMenuItem(R.id.action_order));
        UiTestSupport.settle();
        // The order menu item opens SortSnagOrderSheet as a child fragment, found by its TAG;
        // choosing title, then descending, then the action button applies the sort.
        SortSnagOrderSheet sheet = (SortSnagOrderSheet) snags.getChildFragmentManager().findFragmentByTag(SortSnagOrderSheet.TAG);
        SortSnagOrderBinding form = (SortSnagOrderBinding) sheet.binding;
        form.titleOption.setChecked(true);
        form.descendingLayout.performClick();
        form.actionButton.performClick();
        UiTestSupport.settle();

        assertEquals(3, snags.adapter.getItemCount());
        // By title descending the order is Missing sealant, Loose handrail, Cracked tile, so
        // checking the first and last rows pins it down.
        assertEquals("Missing sealant", snags.adapter.items.get(0).issue.issueTitle);
        assertEquals("Cracked tile", snags.adapter.items.get(2).issue.issueTitle);
    }

    /** A tap on a row's photo shows the stored photo file of the snag. */
    @Test
    public void rowPhotoOpensTheStoredFile() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = storeProject(repository);
        long snagId = storeSnag(repository, project.ref.id, "Cracked tile", 1);
        // The photo row stores only a file name; the viewer path is built from it.
        IssuePhoto photo = new IssuePhoto();
        photo.issueId = snagId;
        photo.mediaName = "Issue_1.jpg";
        photo.createdDate = new Date();
        photo.updatedDate = new Date();
        UiTestSupport.onBackground(() -> repository.insertPhoto(photo));
        SnagListFragment snags = openSnagsTab(project);

        SnagAdapter.SnagViewHolder row = (SnagAdapter.SnagViewHolder) ((SnagBinding) snags.binding).recyclerView.findViewHolderForAdapterPosition(0);
        row.binding.thumbnail.performClick();
        Intent viewer = shadowOf(snags.requireActivity()).getNextStartedActivity();
        // The viewer gets a path list under IMAGE_PATH whose first entry is the view model's
        // directoryPath, the platform separator, then the media name, e.g. dir + "/" +
        // Issue_1.jpg.
        assertEquals(snags.viewModel.directoryPath + java.io.File.separator + "Issue_1.jpg", viewer.getStringArrayListExtra("IMAGE_PATH").get(0));
    }
}
