// Stand-in for RxJava's Scheduler.Worker (renamed): an io.reactivex.Scheduler.Worker scheduling through schedule2.
package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public abstract class TaskWorker extends Scheduler.Worker implements Disposable {

    public abstract Disposable schedule2(Runnable action, long delayTime, TimeUnit unit);

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        return schedule2(action, delayTime, unit);
    }
}
