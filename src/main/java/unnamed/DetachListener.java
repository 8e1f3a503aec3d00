/*
 * Tears down a WindowHost's transient UI when the content frame detaches from the window. It
 * dismisses the decor parent's popups, cancels and dismisses the host's popup, and runs the host's
 * detach cleanup. It then calls c(true) on the menu of the panel returned by getPanel(0). Attach
 * events are ignored.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public class DetachListener implements ContentFrameLayout.OnAttachListener {
    public final WindowHost host;

    public DetachListener(WindowHost host) {
        this.host = host;
    }

    @Override
    public void onDetachedFromWindow() {
        DecorContentParent decor = this.host.decorParent;
        if (decor != null) {
            decor.dismissPopups();
        }
        if (this.host.popup != null) {
            // The pending show runnable is removed first, so it cannot show the popup again after
            // the popup is dismissed and the reference is cleared.
            this.host.window.getDecorView().removeCallbacks(this.host.showPopupRunnable);
            if (this.host.popup.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed, so detach carries on and
                // the popup reference is still set to null.
                try {
                    this.host.popup.dismiss();
                }
                catch (IllegalArgumentException e) {
                }
            }
            this.host.popup = null;
        }
        this.host.cleanUpOnDetach();
        androidx.appcompat.view.menu.e mpb = this.host.getPanel(0).menu;
        if (mpb != null) {
            mpb.c(true);
        }
    }

    @Override
    public void onAttachedFromWindow() {
    }
}
