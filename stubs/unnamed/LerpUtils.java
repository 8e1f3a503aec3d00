// Stand-in for Material's AnimationUtils (renamed): linear interpolation through com.google.android.material.animation.AnimationUtils.
package unnamed;

import com.google.android.material.animation.AnimationUtils;

public final class LerpUtils {
    public static int lerp(int startValue, int endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
