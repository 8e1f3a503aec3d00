/*
 * Tests the add-project screen's signature flow under Robolectric. A generated 120 by 60 PNG is
 * returned as the result of the signing screen, which a tap on the signature image starts, and
 * then the form is saved. The test checks three things in order: the image view shows the decoded
 * bitmap; exactly one Signature_*.png with the same bytes appears in the view model's
 * signatureDir; and the stored project's signatureFileName names that file.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.ActivityAddProjectBinding;
import unnamed.ContentAddProjectBinding;
import unnamed.Project;

/** The signature returned by SignatureActivity shows on the form and is saved as the project's Signature_*.png. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectSignatureTest {

    @Test
    public void returnedSignatureIsShownAndStoredWithTheProject() throws Exception {
        // Both permissions are granted before the activity is built, so the screen already holds
        // them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image is a new TYPE_INT_RGB image of 120 by 60 pixels, encoded as PNG. The width of
        // 120 is what the displayed bitmap is checked against later.
        ImageIO.write(new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB), "png", png);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        // No existing project is passed under the project extra.
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
        ContentAddProjectBinding form = ((ActivityAddProjectBinding) activity.binding).contentLayout;
        // The name and address are set on the view model fields directly, not typed into the
        // form's text fields.
        activity.viewModel.name.set("Quay Tower");
        activity.viewModel.address.set("1 Quay Road");

        form.auditorLayout.signatureImage.performClick();
        // The tap must start the signing screen for a result. The captured intent identifies that
        // screen and is also needed to send the result back.
        ShadowActivity.IntentForResult signing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), signing.intent.getComponent().getClassName());
        // The result carries the raw PNG bytes under the signature extra.
        shadowOf(activity).receiveResult(signing.intent, Activity.RESULT_OK, new Intent().putExtra("signature", png.toByteArray()));
        UiTestSupport.settle();
        assertEquals(120, ((BitmapDrawable) form.auditorLayout.signatureImage.getDrawable()).getBitmap().getWidth());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        File[] signatures = new File[0];
        // The file may be written after onOptionsItemSelected returns. So the folder is polled for
        // up to 60 settle rounds, and the loop stops at the first listing with a match.
        for (int i = 0; i < 60 && signatures.length == 0; i++) {
            UiTestSupport.settle();
            File[] found = new File(activity.viewModel.signatureDir).listFiles((dir, name) -> name.startsWith("Signature_") && name.endsWith(".png"));
            // File.listFiles returns null when the folder does not exist yet. In that case the
            // empty array is kept and the loop goes on.
            signatures = found == null ? signatures : found;
        }
        assertEquals(1, signatures.length);
        // The stored file must match the returned PNG byte for byte, so the bytes are written as
        // received rather than re-encoded.
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(signatures[0].toPath()));
        // The repository stream is read on a background thread. Index 0 is expected to be the
        // project this test just saved.
        List<Project> projects = UiTestSupport.onBackground(() -> UiTestSupport.repository().getProjects("").source.blockingFirst());
        assertEquals(signatures[0].getName(), projects.get(0).ref.signatureFileName);
    }
}
