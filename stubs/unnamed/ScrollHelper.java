// Stand-in for AndroidX's AutoScrollHelper base (renamed): holds the view that is scrolled.
package unnamed;

import android.view.View;

public class ScrollHelper {
    public final View target;

    public ScrollHelper(View target) {
        this.target = target;
    }
}
