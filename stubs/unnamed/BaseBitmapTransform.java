// Stand-in for Glide's BitmapTransformation (renamed): a com.bumptech.glide BitmapTransformation whose key and transform go through updateDigest and a BitmapReusePool.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public abstract class BaseBitmapTransform extends BitmapTransformation {
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapReusePool(pool), toTransform, outWidth, outHeight);
    }

    public abstract void updateDigest(MessageDigest messageDigest);

    public abstract Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight);
}
