/*
 * FutureTask that orders itself for a priority queue: high-priority tasks come first, and ties are
 * broken by creation order. Each task takes a sequence number from the executor's shared counter
 * and logs failures through the executor host's log before completing exceptionally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask<V> extends FutureTask<V>
        implements Comparable {

    /**
     * getAndIncrement on the shared counter gives every new task a larger index than the one
     * before, so index order is creation order.
     */
    public final long index = TaskExecutor.nextIndex.getAndIncrement();

    public final String errorMessage;

    public final boolean highPriority;

    public final TaskExecutor executor;

    public PrioritizedTask(TaskExecutor executor, Callable<V> callable, boolean highPriority) {
        super(callable);
        this.executor = executor;
        errorMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (index == Long.MAX_VALUE) {
            executor.host.getLog().error.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(TaskExecutor executor, Runnable runnable, boolean highPriority, String errorMessage) {
        // Runnable tasks complete with a null result.
        super(runnable, null);
        this.executor = executor;
        this.errorMessage = errorMessage;
        this.highPriority = highPriority;
        if (index == Long.MAX_VALUE) {
            executor.host.getLog().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        if (highPriority != prioritizedTask.highPriority) {
            // Priority outranks index: a high-priority task created later still sorts before an
            // older normal one.
            return highPriority ? -1 : 1;
        }
        if (index < prioritizedTask.index) {
            return -1;
        }
        if (index > prioritizedTask.index) {
            return 1;
        }
        // Equal indexes are unexpected because each comes from the counter, so this is logged as a
        // warning.
        executor.host.getLog().warning.log("Two tasks share the same index. index", Long.valueOf(index));
        return 0;
    }

    @Override
    public final void setException(Throwable exception) {
        // FutureTask routes exceptions thrown by the callable or runnable here, so they are logged
        // with the task's message before being stored for get().
        executor.host.getLog().error.log(errorMessage, exception);
        super.setException(exception);
    }
}
