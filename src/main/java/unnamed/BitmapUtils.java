package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Bitmap helpers of the app: decode, scale down to fit a box, stamp a date/time text in the
 * bottom-right corner, and render a view. The report writers and screens call them under several
 * names; each hands on to one of the methods here.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Scales down, keeping the aspect, so the bitmap fits maxWidth x maxHeight; a smaller one is kept. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)), Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    public static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        return scaleBitmap(bitmap, maxWidth, maxHeight);
    }

    public static Bitmap resize(Bitmap bitmap, int maxWidth, int maxHeight) {
        return scaleBitmap(bitmap, maxWidth, maxHeight);
    }

    /** Decodes the file subsampled near the box, then scales it to fit. */
    public static Bitmap loadScaledBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return scaleBitmap(BitmapFactory.decodeFile(path, options), maxWidth, maxHeight);
    }

    /** A copy of the bitmap with the text drawn in its bottom-right corner. */
    public static Bitmap stampTimestamp(Bitmap bitmap, String text) {
        if (bitmap == null || text == null) {
            return bitmap;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(Math.max(12, result.getWidth() / 25f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, result.getWidth() - paint.measureText(text) - margin, result.getHeight() - margin, paint);
        return result;
    }

    public static Bitmap drawTimestamp(Bitmap bitmap, String text) {
        return stampTimestamp(bitmap, text);
    }

    public static Bitmap drawDate(Bitmap bitmap, String text) {
        return stampTimestamp(bitmap, text);
    }

    public static Bitmap drawText(Bitmap bitmap, String text) {
        return stampTimestamp(bitmap, text);
    }

    public static Bitmap addTimestamp(Bitmap bitmap, String text) {
        return stampTimestamp(bitmap, text);
    }

    /** What the view shows now, on white. */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
