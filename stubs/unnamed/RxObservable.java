// Stand-in for RxJava's ObservableJust (renamed): a ListResult emitting one value (Observable.just).
package unnamed;

public class RxObservable<T> extends ListResult<T> {

    public RxObservable(T value) {
        super(value);
    }
}
