/*
 * Abstract binding that keeps the toolbar and view pager of activity_image_view as fields. The
 * constructor passes the binding component, root and observed field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding of activity_image_view as the image viewer reads it. */
public abstract class ImageViewBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final ViewPager viewPager;

    public ImageViewBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialToolbar toolbar,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
