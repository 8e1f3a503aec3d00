package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List scrolling of a screen: a started drag ends the screen's contextual action mode, if any.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;

    public ScrollListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && owner instanceof SnagListFragment) {
            ((SnagListFragment) owner).finishActionMode();
        }
    }
}
