/*
 * Exposes a pull-to-refresh layout and the web view inside it, with nothing bound. The id table
 * maps the swipe layout to slot 0, the root, so the swipeRefresh field and the root are the same
 * view. setVariable accepts id 1 but keeps nothing, and executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import im.delight.android.webview.AdvancedWebView;

/** Binding of content_web_view: the web page in a pull-to-refresh layout. */
public class ContentWebViewBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The root itself is found by id here, so no binding tag is needed to reach it.
        VIEW_IDS.put(R.id.swipeRefresh, 0);
        VIEW_IDS.put(R.id.webView, 1);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final AdvancedWebView webView;
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;

    public ContentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ContentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.webView = (AdvancedWebView) bindings[1];
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Returns true so id 1 counts as handled, although the value is dropped.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings turns false afterwards.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
