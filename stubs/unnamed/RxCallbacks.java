// Stand-in for RxJava's renamed default callbacks as the snag list names them: an onError that logs, an onNext that ignores.
package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class RxCallbacks {
    public static final Consumer<Throwable> LOG_ERROR = error -> Log.e("Rx", "stream failed", error);
    public static final Consumer<Object> IGNORE = Functions.emptyConsumer();

    private RxCallbacks() {
    }
}
