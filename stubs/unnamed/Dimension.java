// Stand-in for Material's CornerSize (renamed): a size resolved against its container's bounds.
package unnamed;

import android.graphics.RectF;

public interface Dimension {
    float resolve(RectF container);
}
