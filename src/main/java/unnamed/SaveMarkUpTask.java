/*
 * Compresses the marked-up bitmap as JPEG at quality 100 into the activity's filePath, replacing
 * the file there. It then finishes the screen through runOnUiThread, with either the file path and
 * photo type or a cancelled result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the marked-up bitmap over the screen's file, then returns its path and photo type to the
 * caller and closes the screen.
 */
public class SaveMarkUpTask implements Runnable {
    public final ImageMarkUpActivity activity;
    public final Bitmap bitmap;

    public SaveMarkUpTask(ImageMarkUpActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try (FileOutputStream out = new FileOutputStream(activity.filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            });
            return;
        }
        activity.runOnUiThread(() -> {
            Intent data = new Intent();
            data.putExtra("filePath", activity.filePath);
            // Echoes the photoType extra of the launching intent back, defaulting to 0, so the
            // caller can match the result to its request.
            data.putExtra("photoType", activity.getIntent().getIntExtra("photoType", 0));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
    }
}
