// Stand-in for a Dagger-provided holder of the application context (renamed).
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
