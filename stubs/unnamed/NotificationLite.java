// Stand-in for RxJava's NotificationLite (renamed): the completion marker (io.reactivex.internal.util.NotificationLite's) and the error and disposable wrappers put in a queue.
package unnamed;

public final class NotificationLite {
    public static final Object COMPLETE = io.reactivex.internal.util.NotificationLite.complete();

    public static final class ErrorNotification {
        public final Throwable e;

        public ErrorNotification(Throwable e) {
            this.e = e;
        }
    }

    public static final class DisposableNotification {
    }
}
