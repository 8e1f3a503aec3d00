// Stand-in for RxJava's Schedulers / RxAndroid's main-thread scheduler (renamed): hand on to
// io.reactivex.schedulers.Schedulers and to a Handler on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class TaskSchedulers {
    public static final TaskScheduler computation = TaskScheduler.from(Schedulers.computation());
    public static final TaskScheduler io = TaskScheduler.from(Schedulers.io());
    public static final TaskScheduler ui = new MainThreadScheduler();

    private TaskSchedulers() {
    }

    /** Runs each task on the main thread by posting it to a Handler on the main Looper. */
    public static final class MainThreadScheduler extends TaskScheduler {
        // Made on first use, so the other schedulers work where there is no main Looper yet.
        public volatile Handler handler;

        public Handler handler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }

        @Override
        public TaskWorker createWorker() {
            return new HandlerWorker(handler());
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            Handler handler = handler();
            // RxAndroid checks run for null and passes it through RxJavaPlugins.onSchedule first;
            // neither happens here, so no scheduler hook wraps it and a null run fails only when
            // the task runs, reaching RxJavaPlugins.onError.
            HandlerTask task = new HandlerTask(handler, run);
            handler.postDelayed(task, Math.max(0L, unit.toMillis(delay)));
            return task;
        }
    }

    public static final class HandlerWorker extends TaskWorker {
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule2(Runnable action, long delayTime, TimeUnit unit) {
            if (disposed) {
                return Disposable.wrap(Disposables.disposed());
            }
            // As in scheduleDirect, no RxJavaPlugins.onSchedule hook wraps the action and a null
            // action is not refused here.
            HandlerTask task = new HandlerTask(handler, action);
            // The worker is the token, so dispose() removes every task it posted.
            android.os.Message message = android.os.Message.obtain(handler, task);
            message.obj = this;
            handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delayTime)));
            if (disposed) {
                handler.removeCallbacks(task);
                return Disposable.wrap(Disposables.disposed());
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class HandlerTask implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;
        public volatile boolean disposed;

        public HandlerTask(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
