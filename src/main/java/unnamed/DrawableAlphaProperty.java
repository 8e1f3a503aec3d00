/*
 * Exposes a Drawable's alpha as an android.util.Property named "drawableAlphaCompat", so
 * property-based animators can read and write it; get and set pass straight through to getAlpha
 * and setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
  public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
  private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable drawable) {
    return drawable.getAlpha();
  }

  @Override
  public void set(Drawable drawable, Integer alpha) {
    drawable.setAlpha(alpha);
  }
}
