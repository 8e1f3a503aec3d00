// Stand-in for RxJava's SchedulerPoolFactory (renamed): a one-thread ScheduledExecutorService from java.util.concurrent.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ScheduledExecutorService create(ThreadFactory factory) {
        return Executors.newScheduledThreadPool(1, factory);
    }

    /** A single-thread executor whose daemon thread carries the given name (Crashlytics' executors). */
    public static java.util.concurrent.ExecutorService create(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
