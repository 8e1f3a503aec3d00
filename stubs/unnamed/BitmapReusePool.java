// Stand-in for Glide's BitmapPool (renamed): hands on to a com.bumptech.glide BitmapPool for bitmaps to reuse.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapReusePool {
    public final BitmapPool pool;

    public BitmapReusePool(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
