/*
 * Reads the elevation overlay settings from the context's theme once, at construction: whether the
 * overlay is enabled, its color, the surface color and the display density. false and 0 are passed
 * as the fallbacks.
 */
package unnamed;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

public class ElevationOverlayConfig {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        this.elevationOverlayEnabled = ThemeAttrs.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = CursorUtil.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = CursorUtil.resolveColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
