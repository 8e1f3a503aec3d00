/*
 * Drives SignatureActivity under Robolectric with native graphics, so the pad really draws. Each
 * test builds the activity, takes the SignaturePad through the activity's binding, dispatches the
 * same synthetic stroke to it, then clicks a menu item through the activity's shadow. After Done
 * it reads the result code and the image bytes under "signature". After Clear it checks the pad,
 * the activity's hasSignature flag and that the activity did not finish.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.SignatureActivityBinding;

/** A stroke drawn on the pad comes back from Done as a PNG of the pad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureActivityTest {

    /**
     * Sends one DOWN, ten MOVEs and one UP with the same down time, so the pad sees a single
     * stroke. It starts at (20,20), the moves run from (30,25) to (120,70) 20 ms apart, and the UP
     * lands on the last move point at 240 ms.
     */
    private static void drawStroke(SignaturePad pad) {
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 10, 20 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, 120, 70, 0));
    }

    @Test
    public void doneReturnsTheDrawnSignatureAsPng() {
        // setup() takes the activity through create, start, resume and visible, which the pad size
        // checks below rely on.
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        SignaturePad pad = ((SignatureActivityBinding) activity.binding).signatureView.signaturePad;
        drawStroke(pad);

        // The shadow hands a menu item with this id straight to the activity's item handler.
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        byte[] png = shadowOf(activity).getResultIntent().getByteArrayExtra("signature");
        Bitmap signature = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Width and height must match the pad, so the image covers the whole pad and is not
        // cropped to the stroke.
        assertEquals(pad.getWidth(), signature.getWidth());
        assertEquals(pad.getHeight(), signature.getHeight());
        // (70,45) is the fifth move point (i = 5 gives 20+50, 20+25), so it lies on the stroke.
        assertNotEquals(Color.WHITE, signature.getPixel(70, 45));
    }

    /** Clear wipes the pad and keeps the screen open for a new signature. */
    @Test
    public void clearWipesThePadAndKeepsTheScreenOpen() {
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        SignaturePad pad = ((SignatureActivityBinding) activity.binding).signatureView.signaturePad;
        drawStroke(pad);

        shadowOf(activity).clickMenuItem(R.id.action_clear);

        assertFalse(activity.isFinishing());
        assertTrue(pad.isEmpty());
        assertFalse(activity.hasSignature);
    }
}
