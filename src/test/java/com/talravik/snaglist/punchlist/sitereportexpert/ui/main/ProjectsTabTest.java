/*
 * Checks that the Projects tab shows what the repository holds, and that an empty list shows an
 * add-project state. storeProject writes one active project and returns its id, and the test runs
 * it inside UiTestSupport.onBackground. After deleting straight in the repository, the test calls
 * reloadProjects itself and settles before reading the adapter again. The second test starts with
 * nothing stored and follows the empty state's click to the project form.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import unnamed.AppRepository;
import unnamed.FragmentProjectBinding;
import unnamed.ProjectListFragment;
import unnamed.ProjectDetails;

/** The Projects tab lists the stored projects; a deleted one leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTabTest {

    /**
     * The repository call runs inline here, so callers wrap this method in
     * UiTestSupport.onBackground.
     */
    private static long storeProject(AppRepository repository, String name) {
        ProjectDetails row = new ProjectDetails();
        row.name = name;
        row.address = name + " Street 1";
        row.active = true;
        row.startDate = new Date();
        row.createdDate = new Date();
        row.updatedDate = new Date();
        // blockingFirst waits for the repository's first emitted id and returns it as the new
        // project's id.
        return repository.upsertZipEntry(row).source.blockingFirst();
    }

    @Test
    public void listsStoredProjectsAndDropsDeletedOnes() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        long first = UiTestSupport.onBackground(() -> storeProject(repository, "Harbour View"));
        UiTestSupport.onBackground(() -> storeProject(repository, "Mill Lane"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTestSupport.settle();
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag(ProjectListFragment.TAG);
        assertNotNull(projects);
        assertEquals(2, projects.adapter.getItemCount());
        // Harbour View was stored first, so it is expected at position 0.
        assertEquals("Harbour View", projects.adapter.items.get(0).ref.name);

        UiTestSupport.onBackground(() -> {
            // The delete goes straight to the repository, passing the first project's id in a
            // one-item list, with no UI involved.
            repository.deleteProjects(Collections.singletonList(first));
            return true;
        });
        // The list is reloaded by hand and given time to settle before the count is read again.
        projects.reloadProjects();
        UiTestSupport.settle();
        assertEquals(1, projects.adapter.getItemCount());
        assertTrue("Mill Lane".equals(projects.adapter.items.get(0).ref.name));
    }

    @Test
    public void emptyListShowsTheAddProjectStateWhichOpensTheForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTestSupport.settle();
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag(ProjectListFragment.TAG);
        FragmentProjectBinding binding = (FragmentProjectBinding) projects.binding;

        // With no stored projects, the empty-state layout is visible.
        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());
        // The message is taken as the layout's second child, so reordering views in that layout
        // breaks this cast.
        TextView message = (TextView) binding.rootLayout.getChildAt(1);
        assertEquals(main.getString(R.string.add_project), message.getText().toString());
        binding.rootLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AddProjectActivity.class.getName(), started.getComponent().getClassName());
        // The empty state is expected to open the form with action type 1.
        assertEquals(1, started.getIntExtra("screen_action_type", 0));
    }
}
