/*
 * Drawable that fills its bounds with a shape in one colour and centres the builder's text over
 * it. The paint colours and typeface are copied from the Builder once, in the constructor. Shape,
 * radius and text are read from the Builder on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A coloured shape with a short text (a letter) drawn in its middle; shape 0 is a rectangle, 1 a
 * rounded rectangle and 2 a circle.
 */
public class LetterDrawable extends Drawable {

    /** Colours to pick a shape colour from. */
    public enum ColorPalette {
        DEFAULT(0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7, 0xff4dd0e1,
                0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f,
                0xff90a4ae);

        public final List<Integer> colors;
        public final Random random = new Random(System.currentTimeMillis());

        ColorPalette(Integer... colors) {
            // Arrays.asList returns a fixed-size list backed by the given array, so colours cannot
            // be added to or removed from a palette.
            this.colors = Arrays.asList(colors);
        }
    }

    /** The drawable's settings. */
    public static class Builder {
        public int color = 0xff9e9e9e;
        public int textColor = 0xffffffff;
        public Typeface typeface = Typeface.DEFAULT;
        /**
         * The default 0 draws a plain rectangle. Any value other than 1 or 2 also draws a
         * rectangle.
         */
        public int shape;
        public String text = "";
        /**
         * Corner radius in pixels, used only when shape is 1.
         */
        public float radius = 8;
    }

    public final Builder builder;
    public final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterDrawable(Builder builder) {
        this.builder = builder;
        // Changing builder.color or textColor after construction does not recolour this drawable.
        shapePaint.setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        RectF rect = new RectF(r);
        if (builder.shape == 2) {
            canvas.drawOval(rect, shapePaint);
        } else if (builder.shape == 1) {
            canvas.drawRoundRect(rect, builder.radius, builder.radius, shapePaint);
        } else {
            canvas.drawRect(rect, shapePaint);
        }
        // Text height is half of the bounds' shorter side. For example, 100×60 bounds give a text
        // size of 30.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // Centres the glyphs vertically: ascent is negative and descent is positive. With ascent
        // −22 and descent 6, y = centerY − (−16)/2 = centerY + 8.
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(builder.text, r.centerX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The colour filter applies to the shape only; the text keeps its colour.
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the circle and the rounded corners leave parts of the
        // bounds undrawn, and alpha may be lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
