// Stand-in for a library view (renamed, unidentified): a view told once it has been laid out.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class TrackedView extends View {
    public TrackedView(Context context) {
        super(context);
    }

    public abstract void onLaidOut();
}
