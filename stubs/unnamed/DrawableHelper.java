// Stand-in for AndroidX's DrawableCompat API 21 helpers (renamed): hands on to androidx.core.graphics.drawable.DrawableCompat.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableHelper {
    public static final class Api21 {
        public static void applyTheme(Drawable drawable, Resources.Theme theme) {
            DrawableCompat.applyTheme(drawable, theme);
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            DrawableCompat.setHotspot(drawable, x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
        }
    }
}
