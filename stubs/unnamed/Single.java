// Stand-in for RxJava's Single as the record store returns it: an Outcome (io.reactivex.Observable) whose c(...) runs on error and g(...) maps.
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class Single<T> extends Outcome<T> {
    public Single(ObservableSource<? extends T> source) {
        super(source);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Single<T> c(Consumer onError) {
        return new Single<>(source.doOnError(onError));
    }

    @Override
    public <R> Single<R> map(Function<? super T, ? extends R> mapper) {
        return new Single<>(source.map(mapper));
    }

    @Override
    public <R> Single<R> g(Function<? super T, ? extends R> mapper) {
        return new Single<>(source.map(mapper));
    }
}
