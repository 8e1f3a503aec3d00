// Stand-in for the measurement SDK's bundle receiver (renamed): is handed the bundle a service call answers with (null when it failed).
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void sendBundle(Bundle bundle);
}
