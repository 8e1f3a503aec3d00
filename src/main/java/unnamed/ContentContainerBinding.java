/*
 * Abstract binding for list-only content: a subclass resolves the RecyclerView from its bound
 * views and passes it up, where it is held as a final field for callers.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A screen's list content: one RecyclerView. */
public abstract class ContentContainerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ContentContainerBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
