/*
 * Keeps a list of value animators, each paired with an int array, and tracks one running animator.
 * register attaches a single shared end listener, so whichever registered animator is held in
 * runningAnimator clears that field when it finishes; the check is by identity, so any other
 * animator ending leaves the field untouched.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorRegistry {
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (runningAnimator == animation) {
                runningAnimator = null;
            }
        }
    };
    public final ArrayList<Entry> entries = new ArrayList<>();
    public Entry current = null;
    public ValueAnimator runningAnimator = null;

    public void register(int[] viewIds, ValueAnimator animator) {
        final Entry entry = new Entry(viewIds, animator);

        animator.addListener(endListener);
        entries.add(entry);
    }

    public static class Entry {

        public final int[] values;
        public final ValueAnimator animator;

        public Entry(int[] values, ValueAnimator animator) {
            this.values = values;
            this.animator = animator;
        }
    }
}
