// Stand-in for Glide's renamed RequestManager as the app reads it (glide, context, the bitmap options): hands on to com.bumptech.glide.RequestManager.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager {
    public static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager requestManager;
    public final Glide glide;
    public final Context context;

    public ImageRequestManager(Context context) {
        this.context = context;
        this.glide = Glide.get(context);
        this.requestManager = Glide.with(context);
    }
}
