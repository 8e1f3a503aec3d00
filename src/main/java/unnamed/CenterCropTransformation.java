/*
 * Center-crop bitmap transformation: scales the source uniformly so it covers the requested size,
 * then shifts it so the part that overflows is trimmed equally on both sides. All instances are
 * equal and share one hash and one set of digest bytes, so caches treat them as a single key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterCropTransformation extends BaseBitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);
    private static final int ID = -599754482;

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapUtil.DEFAULT_PAINT;
        // A source already at the target size is returned as is, without taking a bitmap from the
        // pool.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            // Scale to fill the target size and center the part that overflows.
            Matrix matrix = new Matrix();
            int widthProduct = toTransform.getWidth() * outHeight;
            int heightProduct = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // Compares aspect ratios without division: width*outHeight > height*outWidth means the
            // source is wider than the target, so height is matched and width overflows. Example:
            // 200x100 into 100x100 gives 20000 > 10000, scale 1.0, dx = (100 - 200) * 0.5 = -50.
            if (widthProduct > heightProduct) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Adds 0.5 and truncates toward zero, so in the example -50 becomes -49, while 12.5
            // would become 13.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.obtain(outWidth, outHeight, BitmapUtil.configOf(toTransform));
            result.setHasAlpha(toTransform.hasAlpha());
            BitmapUtil.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }
        return toTransform;
    }
}
