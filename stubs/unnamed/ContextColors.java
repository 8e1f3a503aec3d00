// Stand-in for AndroidX's renamed ContextCompat colour lookup: hands on to androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    public static final Object LOCK = new Object();

    public static final class Resolver {
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
