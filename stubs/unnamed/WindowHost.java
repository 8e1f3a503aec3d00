// Stand-in for AppCompat's AppCompatDelegateImpl (renamed): the window, decor parent, action-mode popup and the panels of one window.
package unnamed;

import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class WindowHost {
    public DecorContentParent decorParent;
    public PopupWindow popup;
    public Window window;
    public Runnable showPopupRunnable;
    public ViewPropertyAnimatorCompat fadeAnim;
    public PanelState[] panels = new PanelState[0];

    /** Ends a running fade of the action mode when the content is detached. */
    public void cleanUpOnDetach() {
        if (fadeAnim != null) {
            fadeAnim.cancel();
        }
    }

    /** The panel of a feature id, made on first use. */
    public PanelState getPanel(int featureId) {
        if (panels.length <= featureId) {
            PanelState[] grown = new PanelState[featureId + 1];
            System.arraycopy(panels, 0, grown, 0, panels.length);
            panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelState(featureId);
        }
        return panels[featureId];
    }

    public static final class PanelState {
        public final int featureId;
        public androidx.appcompat.view.menu.e menu;

        public PanelState(int featureId) {
            this.featureId = featureId;
        }
    }
}
