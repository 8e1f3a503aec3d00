/*
 * Clips each draw of the image to a rounded rectangle sized to the view's current width and
 * height. The path and rectangle are reused between frames and rebuilt in every onDraw, so a
 * resize needs no extra handling.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners (8dp radius).
 */
public class RoundRectCornerImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundRectCornerImageView(Context context) {
        this(context, null);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8dp to pixels, so a density of 2.0 gives a 16px corner radius.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip has to be in place before super.onDraw, otherwise the image would draw past the
        // rounded corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
