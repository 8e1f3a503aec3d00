/*
 * Works the project photo and drawing pickers of AddProjectActivity in add mode. Each test opens
 * the form, taps an image view, chooses a list item in the dialog found by its fragment tag, and
 * answers the started activity through the shadow. Saving the picture runs in the background, so
 * the tests loop on settle() until the view-model path is non-empty, for at most 20 rounds of
 * about 0.5 s of sleep each. The pictures are real PNG files written with ImageIO so the activity
 * can decode and scale them.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import unnamed.ActionDialog;
import unnamed.ActivityAddProjectBinding;
import unnamed.ImageOptionsDialog;
import unnamed.IncProjectDetailsBinding;

/** The project photo picked from the gallery, or the drawing taken with the camera, is scaled, saved and shown; the delete button removes it; a tap on a shown photo offers its options, whose View opens the preview. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectPhotoTest {

    @Test
    public void galleryPhotoIsSavedShownAndRemoved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        // A 320 by 240 PNG written to the cache folder stands as the image the gallery returns.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", picked);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
        IncProjectDetailsBinding form = ((ActivityAddProjectBinding) activity.binding).contentLayout.projectLayout;

        // The placeholder drawable is kept so that, after removal, the shown image can be compared
        // against it.
        Drawable placeholder = form.coverImage.getDrawable();
        // A tap on the empty cover image shows the source dialog; idling the looper lets the
        // fragment transaction complete before the lookup by ActionDialog.TAG.
        form.coverImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sources = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ActionDialog.TAG);
        ((AlertDialog) sources.getDialog()).getListView().performItemClick(null, 0, 0);

        // Item 0 of the source list started the system image picker; receiveResult answers it with
        // RESULT_OK and a file Uri for gallery.png.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, gallery.intent.getAction());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The loop stops as soon as photoPath is filled, or after 20 rounds, at about 10 s.
        for (int i = 0; i < 20 && activity.viewModel.photoPath.get().isEmpty(); i++) {
            UiTestSupport.settle();
        }

        // The activity keeps its own copy in the app's external Pictures folder rather than the
        // picked file, and the copy must not be empty.
        File saved = new File(activity.viewModel.photoPath.get());
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.length() > 0);
        UiTestSupport.settle();
        assertNotNull(form.coverImage.getDrawable());
        assertNotSame(placeholder, form.coverImage.getDrawable());

        // The delete button clears the path at once; the shown image is updated only after settle,
        // and must then match the placeholder's intrinsic width.
        form.deleteButton.performClick();
        assertEquals("", activity.viewModel.photoPath.get());
        UiTestSupport.settle();
        assertEquals(placeholder.getIntrinsicWidth(), form.coverImage.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void cameraDrawingIsWrittenThroughTheFileProviderAndSaved() throws Exception {
        // Clearing FileProvider's cached roots makes it parse them again for this test's app
        // folders, so the capture Uri below can be built.
        UiTestSupport.forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The device camera: an app that answers the capture intent.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // A capture activity is registered with an ACTION_IMAGE_CAPTURE filter so the implicit
        // intent resolves; CATEGORY_DEFAULT is added because implicit activity intents carry it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
        IncProjectDetailsBinding form = ((ActivityAddProjectBinding) activity.binding).contentLayout.projectLayout;

        // The thumbnail view opens the same source dialog, and item 1 of its list starts the
        // camera.
        form.thumbnailView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sources = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ActionDialog.TAG);
        ((AlertDialog) sources.getDialog()).getListView().performItemClick(null, 1, 1);

        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The output Uri handed to the camera must be a content Uri, as FileProvider gives, not a
        // file Uri.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Writing a 200 by 100 PNG to cameraFilePath does what the camera would; the result
        // carries no data because the picture is read from that file.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", new File(activity.cameraFilePath));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 20 && activity.viewModel.drawingPath.get().isEmpty(); i++) {
            UiTestSupport.settle();
        }

        File saved = new File(activity.viewModel.drawingPath.get());
        assertTrue(saved.length() > 0);
        // The drawing is saved as a separate copy, so its path must differ from the camera's
        // output file.
        assertNotEquals(activity.cameraFilePath, saved.getAbsolutePath());
    }

    @Test
    public void tapOnTheShownPhotoOffersItsOptionsAndViewOpensThePreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Photo_1.png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
        IncProjectDetailsBinding form = ((ActivityAddProjectBinding) activity.binding).contentLayout.projectLayout;
        // The photo path is set directly and settle lets the image load, so the tap below finds a
        // photo already shown.
        activity.viewModel.setPhotoPath(photo.getAbsolutePath());
        UiTestSupport.settle();

        // With a photo shown, the tap opens the options dialog under ImageOptionsDialog.TAG
        // instead of the source dialog, and item 1 of its list is View.
        form.coverImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ImageOptionsDialog.TAG);
        assertNotNull(options);
        ((AlertDialog) options.getDialog()).getListView().performItemClick(null, 1, 1);

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the shown photo as a one-element list under IMAGE_PATH.
        assertEquals(java.util.Collections.singletonList(photo.getAbsolutePath()), preview.getStringArrayListExtra("IMAGE_PATH"));
    }
}
