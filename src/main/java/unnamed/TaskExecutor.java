package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's background executors. nextIndex numbers the prioritized tasks in the order they are
 * made.
 */
public class TaskExecutor {
    public static final AtomicLong nextIndex = new AtomicLong();

    /** The service whose log records task failures and ordering faults. */
    public final MeasurementLog.Host host;

    public TaskExecutor(MeasurementLog.Host host) {
        this.host = host;
    }
}
