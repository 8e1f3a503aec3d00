// Stand-in for RxJava's Scheduler (renamed): an io.reactivex.Scheduler; from() hands on to a served one.
package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler extends Scheduler {
    /** The shared background scheduler (OkHttp's TaskRunner.INSTANCE is named so): RxJava's io pool. */
    public static final TaskScheduler DEFAULT = from(io.reactivex.schedulers.Schedulers.io());

    @Override
    public abstract TaskWorker createWorker();

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return Disposable.wrap(super.scheduleDirect(run, delay, unit));
    }

    /** A TaskScheduler that hands every task on to the given RxJava scheduler. */
    public static TaskScheduler from(Scheduler scheduler) {
        return new TaskScheduler() {
            @Override
            public TaskWorker createWorker() {
                Scheduler.Worker worker = scheduler.createWorker();
                return new TaskWorker() {
                    @Override
                    public Disposable schedule2(Runnable run, long delay, TimeUnit unit) {
                        return Disposable.wrap(worker.schedule(run, delay, unit));
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                return Disposable.wrap(scheduler.scheduleDirect(run, delay, unit));
            }

            @Override
            public long now(TimeUnit unit) {
                return scheduler.now(unit);
            }

            @Override
            public void start() {
                scheduler.start();
            }

            @Override
            public void shutdown() {
                scheduler.shutdown();
            }
        };
    }
}
