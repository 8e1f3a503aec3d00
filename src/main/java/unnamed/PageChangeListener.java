/*
 * Updates the image screen's toolbar title each time the pager selects a page; the scroll
 * callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;

import java.util.ArrayList;

/**
 * Keeps the image screen's title counter ("title 3/5") on the page that is shown.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImageViewActivity activity;
    public final ArrayList<String> imagePaths;

    public PageChangeListener(ImageViewActivity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public void onPageSelected(int position) {
        // With null or a single path the title is left as it is, so a single image shows no
        // counter.
        if (imagePaths != null && imagePaths.size() > 1) {
            // position is zero-based: page index 2 of five paths gives the TITLE extra followed by
            // " 3/5".
            activity.setToolbarTitle(activity.getIntent().getStringExtra("TITLE") + " " + (position + 1) + "/" + imagePaths.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
