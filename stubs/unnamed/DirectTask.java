// Stand-in for RxJava's ScheduledDirectTask (renamed): runs one action on an executor; dispose cancels it.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class DirectTask implements Callable<Void>, Disposable {
    /** A shared marker object (RxJava keeps one for finished task slots). */
    public static final Object marker = new Object();

    public final Runnable runnable;
    public volatile Future<?> future;
    public volatile boolean disposed;
    public volatile Thread runner;

    public DirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            if (!disposed) {
                runnable.run();
            }
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        } finally {
            runner = null;
            disposed = true;
        }
        return null;
    }

    public void setFuture(Future<?> f) {
        future = f;
        if (disposed && runner == null) {
            f.cancel(false);
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            Future<?> f = future;
            if (f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
