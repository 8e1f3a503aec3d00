/*
 * Holds an Android Context with a primary and a secondary ComponentHandle; the constructor sets
 * these final fields once.
 */
package unnamed;

import android.content.Context;

public class ServiceComponents {
    public final Context context;
    public final ComponentHandle primary;
    public final ComponentHandle secondary;

    public ServiceComponents(Context context, ComponentHandle primary, ComponentHandle secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
