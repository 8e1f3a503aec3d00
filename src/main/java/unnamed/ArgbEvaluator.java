/*
 * Blends two colors packed as ARGB ints for Android property animations. The channels are unpacked
 * to the range 0 to 1, and red, green and blue are raised to the power 2.2 to reach linear light.
 * CellTextUtils.lerp then combines start and end by the fraction, and the colors are re-encoded
 * with the inverse power and repacked. Alpha skips the power step.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    /** Instance to use for evaluating the between Color objects. */
    public static final ArgbEvaluator sInstance = new ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer; anything else throws ClassCastException. Example:
        // 0x80FF0000 unpacks to alpha 128/255 ≈ 0.502 and red 1.0.
        int startColor = (Integer) startValue;
        float startA = ((startColor >> 24) & 0xff) / 255.0f;
        float startR = ((startColor >> 16) & 0xff) / 255.0f;
        float startG = ((startColor >> 8) & 0xff) / 255.0f;
        float startB = (startColor & 0xff) / 255.0f;

        // Convert from sRGB to physically linear space.
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        int endColor = (Integer) endValue;
        float endA = ((endColor >> 24) & 0xff) / 255.0f;
        float endR = ((endColor >> 16) & 0xff) / 255.0f;
        float endG = ((endColor >> 8) & 0xff) / 255.0f;
        float endB = (endColor & 0xff) / 255.0f;

        // Convert from sRGB to physically linear space.
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // interpolate in the linear space.
        float a = CellTextUtils.lerp(endA, startA, fraction, startA);
        float r = CellTextUtils.lerp(endR, startR, fraction, startR);
        float g = CellTextUtils.lerp(endG, startG, fraction, startG);
        float b = CellTextUtils.lerp(endB, startB, fraction, startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // Example: a linear 0.218 goes back to about 0.5, which becomes 127.5 before rounding.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // The rounded channels are shifted into place. An alpha of 255 sets the sign bit, so
        // opaque colors come out as negative ints.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
