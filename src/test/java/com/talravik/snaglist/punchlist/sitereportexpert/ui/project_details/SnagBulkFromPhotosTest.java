/*
 * Checks the bulk-add path of the Snags tab. The "Add all" menu item must launch the system photo
 * picker capped at ten images, and a picker result carrying two photo URIs must become two stored
 * snags with one photo each. The project is stored and the tab opened through SnagListTest's
 * static helpers. The picker result is fed back through Robolectric's activity shadow. The test
 * then polls the repository until the background inserts land, and only after that checks the
 * adapter.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.AppRepository;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.SnagListFragment;

/** "Add all" makes one snag per photo picked in the system photo picker. */
@RunWith(RobolectricTestRunner.class)
public class SnagBulkFromPhotosTest {

    /**
     * Writes a real 40x30 JPEG into the given directory so the picked URI points at decodable
     * image content, and returns a file: URI for it.
     */
    private static Uri photo(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void makesOneSnagPerPickedPhoto() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = SnagListTest.storeProject(repository);
        SnagListFragment snags = SnagListTest.openSnagsTab(project);
        Activity activity = snags.requireActivity();

        snags.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_all));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        assertEquals(10, picker.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));

        File dir = activity.getCacheDir();
        // The ClipData is created holding the first URI and the second is added as another item,
        // so the result carries two items, as a multi-select pick does.
        ClipData clip = ClipData.newRawUri("photos", photo(dir, "one.jpg"));
        clip.addItem(new ClipData.Item(photo(dir, "two.jpg")));
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivering RESULT_OK against the picker intent routes the result to whatever registered
        // for it, just as a real picker return would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        List<ProjectEntry> stored = null;
        // Polls up to 20 times, settling the UI and re-reading the project's snags off the main
        // thread, until at least two are stored; the inserts run in the background, so one settle
        // may not be enough.
        for (int i = 0; i < 20 && (stored == null || stored.size() < 2); i++) {
            UiTestSupport.settle();
            stored = UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
        }
        // A last settle lets the list refresh after the final insert, so the adapter count can
        // reflect both rows.
        UiTestSupport.settle();
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getPhotos().size());
        assertEquals(1, stored.get(1).getPhotos().size());
        assertEquals(2, snags.adapter.getItemCount());
    }
}
