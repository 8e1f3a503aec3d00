// Stand-in for RxJava's Single (obfuscated uz0): an Outcome; e(v) is Single.just.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class uz0<T> extends Outcome<T> {

    public uz0(ObservableSource<? extends T> source) {
        super(source);
    }

    public static <T> uz0<T> e(T value) {
        return new uz0<>(Observable.just(value));
    }
}
