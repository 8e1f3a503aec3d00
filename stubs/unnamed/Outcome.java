// Stand-in for RxJava's Single-like result stream (renamed): an RxStream handing on to io.reactivex.Observable.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class Outcome<T> extends RxStream<T> {

    public Outcome(ObservableSource<? extends T> source) {
        super(source);
    }

    public static <T> Outcome<T> of(T value) {
        return new ListResult<>(value);
    }

    public static <T> Outcome<T> just(T value) {
        return new ListResult<>(value);
    }

    /** A stream that runs the call when subscribed and emits its result. */
    public static <T> Outcome<T> fromCallable(java.util.concurrent.Callable<? extends T> call) {
        return new Outcome<>(Observable.fromCallable(call));
    }
}
