/*
 * Holds the two parts of the other-apps layout that code uses, the included content binding and
 * the toolbar. Both are passed in at construction and stay fixed afterwards.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding of activity_other_app as the other-apps screen reads it. */
public abstract class OtherAppsBinding extends ViewDataBinding {
    public final ContentOtherAppBinding content;
    public final MaterialToolbar toolbar;

    public OtherAppsBinding(Object bindingComponent, View root, int localFieldCount,
            ContentOtherAppBinding content,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
}
