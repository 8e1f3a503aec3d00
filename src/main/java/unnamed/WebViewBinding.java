/*
 * Keeps the web screen's toolbar and its included content binding as fields, so the screen reaches
 * both without lookups.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding of activity_web_view as the web screen reads it. */
public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * This is the included layout's binding, not a plain view.
     */
    public final ContentWebViewBinding content;
    public final MaterialToolbar toolbar;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount,
            ContentWebViewBinding content,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
}
