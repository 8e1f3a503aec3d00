/*
 * Declares one method that receives an ImageViewActivity for injection.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;

public interface ImageViewListener {

    void injectImageViewActivity(ImageViewActivity mActivity);
}
