/*
 * Connects a ValueAnimator to one state of a ProgressDrawable. On each animation frame it stores
 * the animated float on that state, applies it, and asks the drawable to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressDrawable drawable;

    public final ProgressDrawable.State state;

    public AnimationUpdateListener(ProgressDrawable progressDrawable, ProgressDrawable.State state) {
        this.drawable = progressDrawable;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The value is stored first and applied second, with false as the third argument;
        // invalidateSelf comes last so the redraw sees both updates.
        this.drawable.setStateValue(floatValue, this.state);
        this.drawable.applyValue(floatValue, this.state, false);
        this.drawable.invalidateSelf();
    }
}
