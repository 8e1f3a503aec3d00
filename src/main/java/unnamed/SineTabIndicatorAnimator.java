/*
 * Animates a tab indicator between two tabs, moving its left and right edges along different sine
 * easing curves, so it stretches while it travels and settles at the target tab. Only its
 * horizontal bounds change; the vertical extent is kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorAnimator extends com.google.android.material.tabs.a {
  @Override
  public void b(TabLayout tabLayout, final View startTitle, final View endTitle, float fraction, Drawable indicator) {
    RectF startIndicator = com.google.android.material.tabs.a.a(tabLayout, startTitle);
    RectF endIndicator = com.google.android.material.tabs.a.a(tabLayout, endTitle);
    float left = 0, right = 0;
    // True when the start tab lies left of the end tab; then the right edge takes the faster sine
    // curve and the left edge the slower one. At fraction 0.5, easeInSine gives about 0.29 and sin
    // gives about 0.71, so the right edge has covered more of its distance.
    boolean movingLeft = startIndicator.left < endIndicator.left;
    if (movingLeft) {
      left = easeInSine(fraction);
      right = (float) Math.sin((fraction * Math.PI) / 2d);
    } else {
      left =  (float) Math.sin((fraction * Math.PI) / 2d);
      right = easeInSine(fraction);
    }
    // Each eased fraction goes to LerpUtils.lerp between the start and end edge; top and bottom
    // come from the drawable's current bounds.
    indicator.setBounds(
            LerpUtils.lerp((int) startIndicator.left, (int) endIndicator.left, left),
            indicator.getBounds().top,
            LerpUtils.lerp((int) startIndicator.right, (int) endIndicator.right, right),
            indicator.getBounds().bottom
    );
  }

  /**
   * Maps 0 to 0 and 1 to 1 with a slow start: 0.5 gives 1 - cos(π/4), about 0.29.
   */
  public static float easeInSine(float input) {
    return (float) (1 - Math.cos((input * Math.PI) / 2d));
  }
}
