// Stand-in for a Play services handler owner (renamed): the Handler that messages are sent through.
package unnamed;

import android.os.Handler;

public class MessageSource {
    public final Handler handler;

    public MessageSource(Handler handler) {
        this.handler = handler;
    }
}
