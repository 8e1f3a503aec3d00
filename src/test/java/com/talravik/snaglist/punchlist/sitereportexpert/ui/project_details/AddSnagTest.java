/*
 * Runs AddSnagActivity under Robolectric in three cases. The first starts it from the snag list's
 * add button and adds a camera photo and a note. The second starts it directly and saves with no
 * title. The third adds a photo through the view model and then uses the photo's options sheet.
 * Results are read from the activity's views and view model, or from the repository through
 * UiTestSupport.onBackground; helpers from SnagListTest store the project and open its snag tab.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.ActionDialog;
import unnamed.AdapterSnagMediaItemBinding;
import unnamed.AppRepository;
import unnamed.FileUtils;
import unnamed.FragmentSnagBinding;
import unnamed.ImageOpsFragment;
import unnamed.PickedFile;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.SnagListFragment;

/** A snag added in AddSnagActivity with a camera photo and a note is stored with both. */
@RunWith(RobolectricTestRunner.class)
public class AddSnagTest {

    @Test
    public void savesTheSnagWithItsPhotoAndNote() throws Exception {
        // Granted up front so the flow below runs with camera and image-reading permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AppRepository repository = UiTestSupport.repository();
        Project project = SnagListTest.storeProject(repository);
        SnagListFragment snags = SnagListTest.openSnagsTab(project);

        ((FragmentSnagBinding) snags.binding).fab.performClick();
        // The add button only records a start Intent; replaying that Intent builds AddSnagActivity
        // with exactly the extras the snag list passed.
        Intent addIntent = shadowOf(snags.requireActivity()).getNextStartedActivity();
        AddSnagActivity add = Robolectric.buildActivity(AddSnagActivity.class, addIntent).setup().get();
        UiTestSupport.settle();

        add.binding.content.snagPhoto.addPhotoButton.performClick();
        UiTestSupport.settle();
        // addPhotoButton shows the photo source choice as an ActionDialog, found by its TAG.
        DialogFragment sources = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag(ActionDialog.TAG);
        ((AlertDialog) sources.getDialog()).getListView().performItemClick(null, 1, 1);
        // Row 1 of that list is the one expected to launch the camera, as the next assertion
        // checks.
        UiTestSupport.settle();

        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result below carries no data, so the photo can only come from the file at
        // cameraFilePath; a real 40x30 JPEG is written there first.
        try (FileOutputStream out = new FileOutputStream(add.cameraFilePath)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        UiTestSupport.settle();
        // One item in the photo list shows the captured file was taken up.
        assertEquals(1, add.binding.content.snagPhoto.photoList.getAdapter().getItemCount());

        add.binding.content.snagDetails.titleInput.setText("Cracked tile");
        // The note is set through the view model's noteText field rather than through a view.
        add.viewModel.noteText.set("Replace before handover");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        // A successful save finishes the activity; the stored entry is then read back with its
        // title, its single photo and its first comment.
        assertTrue(add.isFinishing());
        List<ProjectEntry> stored = UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id));
        assertEquals(1, stored.size());
        assertEquals("Cracked tile", stored.get(0).issue.issueTitle);
        assertEquals(1, stored.get(0).getPhotos().size());
        assertEquals("Replace before handover", stored.get(0).getComments().get(0).comment);
    }

    @Test
    public void refusesAnEmptyTitle() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        Project project = SnagListTest.storeProject(repository);
        // Built directly with parent 0L and "Root", skipping the snag list; nothing is typed into
        // the title.
        Intent intent = AddSnagActivity.newIntent(RuntimeEnvironment.getApplication(), project, 0L, "Root", null);
        AddSnagActivity add = Robolectric.buildActivity(AddSnagActivity.class, intent).setup().get();
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        // String.valueOf turns a null error into "null", so a missing error fails the equality
        // instead of throwing.
        assertEquals(add.getString(R.string.requried_field), String.valueOf(add.binding.content.snagDetails.titleInput.getError()));
        // Nothing is stored when the title check fails.
        assertEquals(0, UiTestSupport.onBackground(() -> repository.getIssuesByProject(project.ref.id)).size());
    }

    /** A tap on a snag photo opens the image options sheet; its rows view and remove the photo. */
    @Test
    public void photoOptionsSheetViewsAndRemovesThePhoto() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        AppRepository repository = UiTestSupport.repository();
        Project project = SnagListTest.storeProject(repository);
        Intent intent = AddSnagActivity.newIntent(RuntimeEnvironment.getApplication(), project, 0L, "Root", null);
        AddSnagActivity add = Robolectric.buildActivity(AddSnagActivity.class, intent).setup().get();
        // The file is created through FileUtils and filled with a small JPEG so that it can be
        // decoded.
        File photo = FileUtils.createImageFile(add);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Adding through the view model skips the camera and picker flow.
        add.viewModel.addImage(new PickedFile(photo.getAbsolutePath(), photo.getName()));
        UiTestSupport.settle();

        RecyclerView photos = add.binding.content.snagPhoto.photoList;
        // Robolectric does not lay views out by itself; without measure and layout the
        // RecyclerView has no child, and getChildAt(0) returns null.
        photos.measure(0, 0);
        photos.layout(0, 0, 400, 400);
        ((AdapterSnagMediaItemBinding) DataBindingUtil.getBinding(photos.getChildAt(0))).photoView.performClick();
        UiTestSupport.settle();
        // The photo tap shows ImageOpsFragment, found by its TAG.
        ImageOpsFragment sheet = (ImageOpsFragment) add.getSupportFragmentManager().findFragmentByTag(ImageOpsFragment.TAG);
        sheet.binding.nameView.performClick();
        Intent viewer = shadowOf(add).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // IMAGE_PATH holds a list of paths, and the single photo's absolute path comes first.
        assertEquals(photo.getAbsolutePath(), viewer.getStringArrayListExtra("IMAGE_PATH").get(0));

        // The sheet is opened again for photo 0 through openImageOps, so its remove row is used on
        // a sheet shown after the viewer was started.
        add.openImageOps(0);
        UiTestSupport.settle();
        ((ImageOpsFragment) add.getSupportFragmentManager().findFragmentByTag(ImageOpsFragment.TAG)).binding.statusView.performClick();
        // statusView removes the photo, so the adapter drops from one item to none.
        assertEquals(0, photos.getAdapter().getItemCount());
    }
}
