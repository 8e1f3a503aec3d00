// Stand-in for Firebase's DefaultHeartBeatController (renamed): the context and its registered consumers.
package unnamed;

import android.content.Context;

import java.util.Set;

public class ContextComponent {
    public final Context context;
    public final Set consumers;

    public ContextComponent(Context context, Set consumers) {
        this.context = context;
        this.consumers = consumers;
    }
}
