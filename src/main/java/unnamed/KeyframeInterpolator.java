/*
 * Maps an animation fraction onto evenly spaced control points: inputs outside 0..1 are clamped,
 * and the two stops around the input are blended with CellTextUtils.interpolate.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] stops;
    public final float step;

    public KeyframeInterpolator(float[] controlPoints) {
        stops = controlPoints;
        step = 1.0f / (stops.length - 1);
    }

    public float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;

        // Example: with five stops, input 0.6 gives position 2 and weight 0.4; the min keeps
        // position + 1 inside the array.
        int position = Math.min((int) (input * (stops.length - 1)), stops.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return CellTextUtils.interpolate(stops[position + 1], stops[position], weight,
                stops[position]);
    }
}
