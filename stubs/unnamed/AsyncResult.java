// Stand-in for RxJava's Single.just under a renamed name: an Outcome that emits one value.
package unnamed;

import io.reactivex.Observable;

public class AsyncResult<T> extends Outcome<T> {
    public AsyncResult(T value) {
        super(Observable.just(value));
    }

    public static <T> AsyncResult<T> of(T value) {
        return new AsyncResult<>(value);
    }
}
