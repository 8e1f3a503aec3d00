// Stand-in for the renamed androidx ViewCompat tint helper: hands on to androidx.core.view.ViewCompat.
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class TintHelper {
    private TintHelper() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
