// Stand-in for Hilt's FragmentComponentManager under its second renamed name: an ActivityComponentManager.
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class o70 extends ActivityComponentManager {
    public o70(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    public Object p() {
        return get();
    }

    /** findActivity */
    public static Context b(Context context) {
        return unwrap(context);
    }
}
