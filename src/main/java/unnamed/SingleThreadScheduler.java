/*
 * Runs tasks on the executor that the constructor builds from the shared THREAD_FACTORY. Workers
 * from createWorker all use that executor and record their tasks in a TaskGroup, so disposing a
 * worker disposes its tasks. scheduleDirect submits DirectTask objects that no group tracks. Both
 * paths submit at once for a delay of zero or less and schedule otherwise. A rejected submission
 * goes to RxJavaPlugins.onError and returns NoOpDisposable.INSTANCE.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends TaskScheduler {
    public static final NamedThreadFactory THREAD_FACTORY;
    private static final String THREAD_NAME_PREFIX = "RxSingleScheduler";

    public static final class SchedulerWorker extends TaskWorker {
        public final ScheduledExecutorService executor;
        /**
         * Volatile so that a dispose on one thread is seen by schedule2 on another.
         */
        public volatile boolean disposed;
        public final TaskGroup tasks;

        public SchedulerWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new TaskGroup();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }


        @Override
        public Disposable schedule2(Runnable action, long delayTime, TimeUnit unit) {
            // A disposed worker accepts nothing: the caller gets a no-op handle and the action
            // never runs.
            if (disposed) {
                return NoOpDisposable.INSTANCE;
            }

            Objects.requireNonNull(action, "run is null");
            WorkerTask sr = new WorkerTask(action, tasks);
            tasks.add(sr);

            try {
                Future<?> f;
                if (delayTime <= 0L) {
                    f = executor.submit((Callable) sr);
                } else {
                    f = executor.schedule((Callable) sr, delayTime, unit);
                }
                sr.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so every later schedule2 call on it
                // returns the no-op handle.
                dispose();
                RxJavaPlugins.onError(ex);
                return NoOpDisposable.INSTANCE;
            }

            return sr;
        }
    }

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    static {
        byte val = 0;
        Executors.newScheduledThreadPool(val).shutdown();
        // The rx2.single-priority system property is clamped to 1..10 with 5 as the default: 12
        // becomes 10, 0 becomes 1.
        int priority = Math.max((int) 1,
                Math.min( (int) 10,
                        Integer.getInteger("rx2.single-priority", 5)
                )
        );
        THREAD_FACTORY = new NamedThreadFactory(THREAD_NAME_PREFIX, priority, true);
    }

    /**
     * Initializes this scheduler and its single-threaded executor.
     */
    public SingleThreadScheduler() {
        super();
        NamedThreadFactory factory = THREAD_FACTORY;
        // Stored with lazySet, and createWorker and scheduleDirect read it with get.
        executor.lazySet(ExecutorFactory.create(factory));
    }


    @Override
    public TaskWorker createWorker() {
        // Disposing a worker only disposes that worker's tasks and never touches this shared
        // executor.
        return new SchedulerWorker(executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        Object marker = DirectTask.marker;

        Objects.requireNonNull(run, "run is null");
        DirectTask sr = new DirectTask(run);
        try {
            Future<?> f;
            if (delayTime <= 0L) {
                f = executor.get().submit(sr);
            } else {
                f = executor.get().schedule(sr, delayTime, unit);
            }
            sr.setFuture(f);
            return sr;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return NoOpDisposable.INSTANCE;
        }
    }
}
