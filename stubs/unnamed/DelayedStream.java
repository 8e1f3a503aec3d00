// Stand-in for RxJava's ObservableDelay (renamed): hands on to io.reactivex.Observable.delay.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class DelayedStream<T> extends RxStream<T> {

    public DelayedStream(ObservableSource<T> source, long delay, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
        super(Observable.wrap(source).delay(delay, unit, scheduler, delayError));
    }
}
