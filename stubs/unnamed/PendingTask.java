// Stand-in for the renamed GMS Task: a result that completes once; continuations run when it does.
package unnamed;

import java.util.concurrent.Executor;

public abstract class PendingTask<T> {
    /** Runs after the task completes, whatever the outcome; its return value completes the next task. */
    public interface Continuation<T, R> {
        R then(PendingTask<T> task) throws Exception;
    }

    /** Runs after the task succeeds and gives the task to wait for next. */
    public interface SuccessContinuation<T, R> {
        PendingTask<R> then(T result) throws Exception;
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract <R> PendingTask<R> continueWith(Executor executor, Continuation<T, R> continuation);

    public <R> PendingTask<R> continueWith(Continuation<T, R> continuation) {
        return continueWith(Runnable::run, continuation);
    }

    public abstract <R> PendingTask<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation);
}
