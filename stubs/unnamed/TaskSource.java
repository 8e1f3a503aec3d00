// Stand-in for the GMS TaskCompletionSource (renamed): the writable side of its task, completed once.
package unnamed;

public class TaskSource<T> {
    public final PendingTaskImpl<T> task = new PendingTaskImpl<>();
    public final Object lock = new Object();
    public boolean complete;

    public void setResult(T value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
        }
        return task.trySetResult(value);
    }

    /**
     * Play services rejects a null exception here; this stub completes the task without that
     * check.
     */
    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
        }
        task.trySetException(error);
    }
}
