/*
 * Forwards Drawable calls to the wrapped drawable in a public field, so a subclass can add its own
 * drawing while size, padding, state, level and filters come from the inner drawable. With nothing
 * wrapped, most overrides fall back to Drawable's base behaviour. The theme, hotspot,
 * jump-to-state and bitmap-filter calls do nothing in that case. Subclasses still supply the
 * abstract Drawable methods such as draw and getOpacity.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class DrawableWrapper extends Drawable {
    /**
     * May be null at any time, and every override checks it first; assigning it runs no setup in
     * this class.
     */
    @Nullable
    public Drawable drawable;

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public void applyTheme(@NonNull Resources.Theme t) {
        if (drawable != null) {
            // Theme application is routed through DrawableHelper.Api21, and the annotation limits
            // this method to API 21 and above.
            DrawableHelper.Api21.applyTheme(drawable, t);
        }
    }

    @Override
    public void clearColorFilter() {
        if (drawable != null) {
            drawable.clearColorFilter();
        } else {
            super.clearColorFilter();
        }
    }

    @NonNull
    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current frame, so a wrapped state-list or animation exposes
        // its active child rather than this wrapper.
        return drawable != null ? drawable.getCurrent() : super.getCurrent();
    }

    @Override
    public int getMinimumHeight() {
        return drawable != null ? drawable.getMinimumHeight() : super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable != null ? drawable.getMinimumWidth() : super.getMinimumWidth();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return drawable != null ? drawable.getPadding(padding) : super.getPadding(padding);
    }

    @Override
    @NonNull
    public int[] getState() {
        return drawable != null ? drawable.getState() : super.getState();
    }

    @Override
    @NonNull
    public Region getTransparentRegion() {
        return drawable != null ? drawable.getTransparentRegion() : super.getTransparentRegion();
    }

    @Override
    public void jumpToCurrentState() {
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        // The level is pushed into the inner drawable with setLevel, and its result, true when
        // that drawable changed, decides whether this wrapper reports a change.
        return drawable != null ? drawable.setLevel(level) : super.onLevelChange(level);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (drawable != null) {
            drawable.setChangingConfigurations(configs);
        } else {
            super.setChangingConfigurations(configs);
        }
    }

    @Override
    public void setColorFilter(int color, @NonNull PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable.setColorFilter(color, mode);
        } else {
            super.setColorFilter(color, mode);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (drawable != null) {
            drawable.setFilterBitmap(filter);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (drawable != null) {
            DrawableHelper.Api21.setHotspot(drawable, x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (drawable != null) {
            DrawableHelper.Api21.setHotspotBounds(drawable, left, top, right, bottom);
        }
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        // The boolean also comes from the inner drawable, so callers invalidate only when the
        // wrapped state really changed.
        return drawable != null ? drawable.setState(stateSet) : super.setState(stateSet);
    }
}
