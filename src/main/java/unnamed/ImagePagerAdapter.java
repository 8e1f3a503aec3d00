/*
 * Pager adapter that shows one zoomable photo per file path in the list. Each page is inflated
 * fresh and its image requested from the file through the image request builder. The page view
 * itself is the key object, which is why isViewFromObject compares by identity and destroyItem
 * removes the object as a view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerAdapter extends BasePagerAdapter {

    public Context context;
    public ArrayList<String> imagePaths;

    public ImagePagerAdapter(Context context, ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null path list yields zero pages instead of failing.
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout =
                LayoutInflater.from(context).inflate(R.layout.child_image_view_slider, view, false);
        PhotoView photoView = imageLayout.findViewById(R.id.photo_view);
        ImageRequestManager requestManager = new ImageRequestManager(context);
        // Bitmap request for the file at this position, skipping the memory cache.
        ImageRequestBuilder request = new ImageRequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .apply(ImageRequestManager.BITMAP_OPTIONS);
        // The path at this position is wrapped as a file Uri; position must be a valid index into
        // imagePaths.
        request.model = Uri.fromFile(new File(imagePaths.get(position)));
        request.isModelSet = true;
        request.sizeMultiplier = 0.2F;
        ((ImageRequestBuilder) ((ImageRequestBuilder) request.diskCachePolicy(DiskCachePolicy.PRESET))
                .skipMemoryCache(true))
                .into(photoView);
        // The page is added to the container here because the pager expects instantiateItem to
        // attach the view it returns.
        view.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
