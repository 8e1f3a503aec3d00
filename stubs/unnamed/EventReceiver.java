// Stand-in for Firebase Analytics' event listener (renamed): told of an event with its origin.
package unnamed;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String origin, String name, Bundle params);
}
