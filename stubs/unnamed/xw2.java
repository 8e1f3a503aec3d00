// Stand-in for the renamed Play/GMS Task implementation: holds the outcome and runs the listeners
// (at once when already complete, else when set).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class xw2<T> extends vl1<T> {
    public final Object lock = new Object();
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> pending = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            // A second setResult or setException is silently ignored in this stub, whereas the
            // Play services Task throws when completed twice.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                pending.add(runnable);
            }
        }
        if (runNow) {
            runnable.run();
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
        // Returns the stored value even before completion or after a failure, whereas the Play
        // services Task throws in both cases.
        synchronized (lock) {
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
    public vl1<T> b(TaskCompleteListener listener) {
        whenComplete(() -> listener.onTokenComplete(new TokenTask<>(getResult(), getException())));
        return this;
    }

    @Override
    public vl1<T> e(SuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    /** addOnFailureListener(executor, listener) */
    public vl1<T> d(Executor executor, ErrorCallback listener) {
        whenComplete(() -> {
            if (!isSuccessful()) {
                executor.execute(() -> listener.onFailure(getException()));
            }
        });
        return this;
    }
}
