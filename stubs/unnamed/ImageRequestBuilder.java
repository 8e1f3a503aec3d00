// Stand-in for Glide's renamed RequestBuilder as the app fills it in (model, size multiplier, cache flags): hands on to com.bumptech.glide.RequestBuilder.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Builds Glide requests by handing the collected options, model and size multiplier on to the
 * app's RequestManager; the glide and context constructor arguments are dropped, unlike Glide's
 * RequestBuilder, which keeps them.
 */
public class ImageRequestBuilder<T> {
    public final ImageRequestManager manager;
    public final Class<T> resourceClass;
    public RequestOptions options = new RequestOptions();
    public Object model;
    public boolean isModelSet;
    public float sizeMultiplier = 1F;

    public ImageRequestBuilder(Glide glide, ImageRequestManager manager, Class<T> resourceClass, Context context) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public ImageRequestBuilder<T> apply(RequestOptions requestOptions) {
        options = options.apply(requestOptions);
        return this;
    }

    public ImageRequestBuilder<T> diskCachePolicy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequestBuilder<T> skipMemoryCache(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    /**
     * Returns nothing here, where Glide's into gives back the target.
     */
    public void into(ImageView view) {
        RequestBuilder<T> request = manager.requestManager.as(resourceClass).apply(options);
        if (isModelSet) {
            request = request.load(model);
        }
        request.sizeMultiplier(sizeMultiplier).into(view);
    }
}
