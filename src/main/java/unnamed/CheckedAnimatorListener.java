/*
 * When the animation ends, sets the checked state of the owner's c_3 from its j field and then
 * calls start on its p field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CheckedAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.b owner;

    public CheckedAnimatorListener(com.google.android.material.textfield.b outer) {
        owner = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.c_3.setChecked(owner.j);
        owner.p.start();
    }
}
