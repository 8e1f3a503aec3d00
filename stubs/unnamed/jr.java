// Stand-in for androidx.core's renamed ContextCompat colour helper: hands on to ContextCompat.getColor.
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class jr {
    public static final jr d = new jr();

    public int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
