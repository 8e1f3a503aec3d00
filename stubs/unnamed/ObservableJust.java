// Stand-in for RxJava's ObservableJust (renamed): a ListResult emitting one value (Observable.just).
package unnamed;

public class ObservableJust<T> extends ListResult<T> {

    public ObservableJust(T value) {
        super(value);
    }
}
