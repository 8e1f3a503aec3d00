// Stand-in for RxJava's SingleFromCallable: runs the call when subscribed and emits its result (Observable.fromCallable).
package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class CallableSingle<T> extends Single<T> {
    public CallableSingle(Callable<? extends T> call) {
        super(Observable.fromCallable(call));
    }
}
