// Stand-in for the Measurement API's event logger (renamed): receives an event with its origin.
package unnamed;

import android.os.Bundle;

public interface MeasurementLogger {
    void logEvent(String origin, String name, Bundle params);
}
