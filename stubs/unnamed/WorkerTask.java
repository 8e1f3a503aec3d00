// Stand-in for RxJava's ScheduledRunnable (renamed): runs a worker's action once on an executor and
// leaves its TaskGroup when done or disposed.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WorkerTask implements Runnable, Callable<Object>, Disposable {
    public final Runnable action;
    public final TaskGroup parent;
    public final AtomicReference<Future<?>> future = new AtomicReference<>();
    public final AtomicBoolean disposed = new AtomicBoolean();
    public volatile Thread runner;

    public WorkerTask(Runnable action, TaskGroup parent) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            if (!disposed.get()) {
                action.run();
            }
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        } finally {
            runner = null;
            disposed.set(true);
            parent.delete(this);
        }
    }

    public void setFuture(Future<?> f) {
        future.set(f);
        if (disposed.get() && runner == null) {
            f.cancel(false);
        }
    }

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            Future<?> f = future.get();
            if (f != null) {
                // A task does not interrupt itself when it disposes from inside its own run.
                f.cancel(runner != Thread.currentThread());
            }
            parent.delete(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
