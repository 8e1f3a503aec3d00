// Stand-in for OkHttp's RealConnectionPool (renamed): its limits and the scheduler that would clean it (no network in this app).
package unnamed;

import java.util.concurrent.TimeUnit;

public class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final int maxIdleConnections;
    public final long keepAliveNanos;

    public IdleConnectionPool(TaskScheduler scheduler, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = timeUnit.toNanos(keepAliveDuration);
    }
}
