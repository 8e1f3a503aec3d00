/*
 * Abstract hook for finding a view by id and reporting validity.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessor {
    public abstract View findViewById(int id);

    public abstract boolean isValid();
}
