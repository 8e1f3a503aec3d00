// Stand-in for AndroidX's ViewCompat (renamed): its property-animator map, and transition names through androidx.core.view.ViewCompat.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> sViewPropertyAnimatorMap = new WeakHashMap<>();

    public static final class Api21Impl {
        public static String getTransitionName(View view) {
            return androidx.core.view.ViewCompat.getTransitionName(view);
        }

        public static void setTransitionName(View view, String name) {
            androidx.core.view.ViewCompat.setTransitionName(view, name);
        }
    }
}
