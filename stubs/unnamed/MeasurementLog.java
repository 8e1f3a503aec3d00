// Stand-in for the measurement service's log (renamed): one channel per priority, each writing its
// message, and the argument when given, to android.util.Log under the "FA" tag.
package unnamed;

import android.util.Log;

public final class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + (arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : arg));
        }
    }

    /** What owns a measurement log (the measurement service). */
    public interface Host {
        MeasurementLog getLog();
    }
}
