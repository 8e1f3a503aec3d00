/*
 * Drives the photo mark-up screen with synthetic touch events and menu clicks. Each test writes a
 * blank 200 by 150 PNG into the files folder and opens the screen with its path in the "filePath"
 * extra. The done test draws a pen stroke, presses Done and waits for the activity to finish. The
 * result must carry the same path, and the file's bytes must have changed. The share test follows
 * the chooser to the inner SEND intent. The colour test picks from the colour dialog and compares
 * the pick with the paint of the next stroke.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.ImageMarkUpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import unnamed.ActivityImageMarkupBinding;

/**
 * A pen stroke on the shown photo is saved over its file by Done, whose path comes
 * back. Share sends the marked-up image. The colour button's pick is the pen's colour.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageMarkUpActivityTest {

    @Test
    public void doneSavesTheMarkedUpPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Photo_1.png");
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The bytes are kept so the saved file can be shown to differ from the original after
        // Done.
        byte[] before = Files.readAllBytes(photo.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMarkUpActivity.class);
        intent.putExtra("filePath", photo.getAbsolutePath());
        intent.putExtra("photoType", 1);

        ImageMarkUpActivity activity = Robolectric.buildActivity(ImageMarkUpActivity.class, intent).setup().get();
        ImageMarkUpView markUp = ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView;
        // The width of 200 shows the view holds the photo from "filePath" at its full size before
        // drawing.
        assertEquals(200, ((BitmapDrawable) markUp.getDrawable()).getBitmap().getWidth());

        // The pen tool must be selected before the touches, or the events would not be recorded as
        // a stroke.
        activity.selectPenTool();
        // Draws at half the view's height so the stroke runs across the middle of the shown photo.
        int y = markUp.getHeight() / 2;
        long time = SystemClock.uptimeMillis();
        // Down, move and up share the same down time, so the view treats them as one gesture that
        // becomes one drawn item.
        markUp.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        markUp.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, markUp.getWidth() / 2f, y, 0));
        markUp.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, markUp.getWidth() - 10, y, 0));

        shadowOf(activity).clickMenuItem(R.id.action_done);
        // Saving runs off the main thread, so this settles up to 50 times and stops as soon as the
        // activity is finishing.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            UiTestSupport.settle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("filePath"));
        assertEquals(1, markUp.drawnItems.size());
        // The photo is written over in place, so the file at the original path must now hold
        // different bytes.
        assertFalse(Arrays.equals(before, Files.readAllBytes(photo.toPath())));
    }

    @Test
    public void shareButtonSendsTheMarkedUpImage() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Photo_3.png");
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMarkUpActivity.class);
        intent.putExtra("filePath", photo.getAbsolutePath());
        ImageMarkUpActivity activity = Robolectric.buildActivity(ImageMarkUpActivity.class, intent).setup().get();

        ((ActivityImageMarkupBinding) activity.binding).editorLayout.shareButton.performClick();
        // The share button starts a chooser, and the real SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI's last path segment names a file in the cache folder, and that file must
        // be non-empty.
        android.net.Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(activity.getCacheDir(), image.getLastPathSegment()).length() > 0);
    }

    @Test
    public void colourButtonPickSetsThePenColour() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Photo_2.png");
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMarkUpActivity.class);
        intent.putExtra("filePath", photo.getAbsolutePath());
        ImageMarkUpActivity activity = Robolectric.buildActivity(ImageMarkUpActivity.class, intent).setup().get();
        ImageMarkUpView markUp = ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView;

        ((ActivityImageMarkupBinding) activity.binding).editorLayout.colorIndicator.performClick();
        UiTestSupport.settle();
        // Returns the colour the test picks in the open colour dialog.
        int picked = UiTestSupport.pickColour();

        activity.selectPenTool();
        long time = SystemClock.uptimeMillis();
        // A down and an up with no move in between is enough for the view to record a pen stroke.
        markUp.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        markUp.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // The pick must differ from this fixed value, so that the equality below comes from the
        // pick.
        assertNotEquals(0xFFE92158, picked);
        // OR-ing with 0xFF000000 forces a full alpha byte, so a pick such as 0x00123456 compares
        // as 0xFF123456.
        assertEquals(picked | 0xFF000000, markUp.drawnItems.peek().paint.getColor());
    }
}
