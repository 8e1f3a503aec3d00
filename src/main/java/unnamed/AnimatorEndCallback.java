/*
 * Ends the stored Animator as soon as the cancel signal it listens to fires.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorEndCallback implements CancelSignal.OnCancelListener {

    public final Animator animator;

    public AnimatorEndCallback(androidx.fragment.app.c controller, Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onCancel() {
        // end() jumps the animation to its final values and does not leave it mid-way.
        animator.end();
    }
}
