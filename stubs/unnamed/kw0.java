// Stand-in for Play Core's renamed app-update module: builds the update manager for a context.
package unnamed;

import android.content.Context;

public class kw0 {
    public final Context context;
    public final int kind;

    public kw0(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** get */
    public Object a() {
        return new x8(context);
    }
}
