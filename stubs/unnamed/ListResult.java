// Stand-in for RxJava's ObservableJust/SingleJust (renamed): an Outcome that emits one value (Observable.just).
package unnamed;

import io.reactivex.Observable;

public class ListResult<T> extends Outcome<T> {
    public final T value;

    public ListResult(T value) {
        super(Observable.just(value));
        this.value = value;
    }
}
