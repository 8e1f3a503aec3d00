// Stand-in for RxJava's RxThreadFactory (renamed): a ThreadFactory naming threads prefix-N with a set priority.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean daemon;

    public NamedThreadFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, prefix + '-' + incrementAndGet());
        t.setPriority(priority);
        // Daemon status follows the flag here, whereas RxJava's RxThreadFactory always makes
        // daemon threads.
        t.setDaemon(daemon);
        return t;
    }
}
