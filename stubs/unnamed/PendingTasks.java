// Stand-in for the renamed GMS Tasks helpers: a finished task, and a task running a callable on an executor.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class PendingTasks {
    private PendingTasks() {
    }

    public static <T> PendingTask<T> forResult(T result) {
        PendingTaskImpl<T> task = new PendingTaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> PendingTask<T> call(Executor executor, Callable<T> callable) {
        PendingTaskImpl<T> task = new PendingTaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }
}
