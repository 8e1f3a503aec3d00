// Stand-in for Glide's renamed DiskCacheStrategy constants: hands on to com.bumptech.glide.load.engine.DiskCacheStrategy.
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCachePolicy {
    /** Nothing of the image is written to the disk cache. */
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.NONE;

    private DiskCachePolicy() {
    }
}
