// Stand-in for Material's progress-indicator drawable (renamed): a drawable whose animated value is kept in a State.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ProgressDrawable extends Drawable {
    public static class State {
        public float value;
    }

    public void setStateValue(float value, State state) {
        state.value = value;
    }

    public abstract void applyValue(float value, State state, boolean immediate);
}
