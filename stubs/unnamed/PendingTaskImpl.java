// Stand-in for the renamed GMS Task implementation: holds the outcome and runs the continuations.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTaskImpl<T> extends PendingTask<T> {
    public final Object lock = new Object();
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> listeners = new ArrayList<>();

    public boolean trySetResult(T value) {
        return finish(value, null);
    }

    public boolean trySetException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public void whenComplete(Executor executor, Runnable action) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(() -> executor.execute(action));
            }
        }
        if (now) {
            executor.execute(action);
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        // GMS Tasks throws IllegalStateException before completion and RuntimeExecutionException
        // after a failure, but this stub returns the null result while pending and wraps a failure
        // in IllegalStateException.
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <R> PendingTask<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        PendingTaskImpl<R> next = new PendingTaskImpl<>();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public <R> PendingTask<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        PendingTaskImpl<R> next = new PendingTaskImpl<>();
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                next.trySetException(getException());
                return;
            }
            try {
                PendingTask<R> following = continuation.then(getResult());
                // A null continuation task makes the next task succeed with null here, whereas GMS
                // Tasks fails it with a NullPointerException.
                if (following == null) {
                    next.trySetResult(null);
                } else {
                    following.continueWith(done -> {
                        if (done.isSuccessful()) {
                            next.trySetResult(done.getResult());
                        } else {
                            next.trySetException(done.getException());
                        }
                        return null;
                    });
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
