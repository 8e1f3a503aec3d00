/*
 * Runs the tracked view's onLaidOut after its next global layout, removing itself first so later
 * layout passes never call it again.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TrackedView view;

    public LayoutListener(TrackedView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.onLaidOut();
    }
}
