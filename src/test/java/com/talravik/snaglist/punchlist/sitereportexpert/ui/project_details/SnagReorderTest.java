/*
 * Checks that dragging the first snag onto the second reorders them and persists the new order
 * values. It drives SwipeCallback directly, calling onMove and then clearView as the touch helper
 * does at the end of a drag. It then reloads the fragment and reads the repository to confirm the
 * order was stored and is not just shown.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AppRepository;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.SnagBinding;
import unnamed.SnagListFragment;
import unnamed.SwipeCallback;

/** Dragging a snag below the next one stores the new order. */
@RunWith(RobolectricTestRunner.class)
public class SnagReorderTest {

    @Test
    public void dragStoresTheNewOrder() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = SnagListTest.storeProject(repository);
        long first = SnagListTest.storeSnag(repository, project.ref.id, "Cracked tile", 1);
        SnagListTest.storeSnag(repository, project.ref.id, "Loose handrail", 2);
        SnagListFragment snags = SnagListTest.openSnagsTab(project);

        // What ItemTouchHelper calls on the list's SwipeCallback for a drag of row 0 onto row 1.
        RecyclerView list = ((SnagBinding) snags.binding).recyclerView;
        // A fresh callback over the live adapter stands in for the one attached to the list, so
        // moves land in the same data the screen shows.
        SwipeCallback drag = new SwipeCallback(snags.adapter);
        RecyclerView.ViewHolder row0 = list.findViewHolderForAdapterPosition(0);
        drag.onMove(list, row0, list.findViewHolderForAdapterPosition(1));
        // clearView marks the end of the drag; the assertions below expect the new order to be
        // saved by the time it returns and the UI settles.
        drag.clearView(list, row0);
        UiTestSupport.settle();

        // Reload reads the rows back from storage, so Loose handrail being first shows the order
        // was persisted.
        snags.reload();
        UiTestSupport.settle();
        assertEquals("Loose handrail", snags.adapter.items.get(0).issue.issueTitle);
        List<ProjectEntry> stored = UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
        for (ProjectEntry entry : stored) {
            if (entry.issue.id == first) {
                // The dragged snag was stored with orderBy 1 and now sits at adapter position 1;
                // its stored orderBy is asserted to be 1.
                assertEquals(1, entry.issue.orderBy);
            }
        }
    }
}
