// Stand-in for datatransport's renamed SynchronizationGuard: runs a critical section under its guard.
package unnamed;

public interface GuardedExecutor {
    /** A critical section run under the guard. */
    interface Task {
        Object execute();
    }

    Object runCriticalSection(Task task);
}
