package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The result part of activity_share: the progress while the zip is built and the list of built zips. */
public abstract class ShareLayoutBinding extends ViewDataBinding {
    public final View progressView;
    public final LinearLayout resultPanel;
    public final LinearLayout zipList;

    public ShareLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View progressView, LinearLayout resultPanel, LinearLayout zipList) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        this.resultPanel = resultPanel;
        this.zipList = zipList;
    }
}
