// Stand-in for AndroidX's renamed ContextCompat colour helper (instance d, method a): hands on to androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    public static final ColorCompat d = new ColorCompat();

    public int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
