// Stand-in for RxJava's internal Functions (renamed): the default callbacks, from io.reactivex.internal.functions.Functions.
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class RxFunctions {
    // onComplete that does nothing.
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
    public static final Action COMPLETE_ACTION = EMPTY_ACTION;
    public static final Action ON_COMPLETE = EMPTY_ACTION;
    public static final Action emptyAction = EMPTY_ACTION;
    public static final Action noOpAction = EMPTY_ACTION;
    public static final Action onComplete = EMPTY_ACTION;

    // onSubscribe that does nothing.
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final Consumer<Object> ON_SUBSCRIBE = EMPTY_CONSUMER;
    public static final Consumer<Object> emptyConsumer = EMPTY_CONSUMER;
    public static final Consumer<Object> noOpSubscription = EMPTY_CONSUMER;
    public static final Consumer<Object> onDispose = EMPTY_CONSUMER;

    // onError left to RxJava's default: the error goes to RxJavaPlugins.onError.
    public static final Consumer<Throwable> ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;
    public static final Consumer<Throwable> ERROR_CONSUMER = ON_ERROR_MISSING;
    public static final Consumer<Throwable> ON_ERROR = ON_ERROR_MISSING;
    public static final Consumer<Throwable> errorConsumer = ON_ERROR_MISSING;
    public static final Consumer<Throwable> errorHandler = ON_ERROR_MISSING;
    public static final Consumer<Throwable> onError = ON_ERROR_MISSING;
    public static final Consumer<Throwable> noOpConsumer = ON_ERROR_MISSING;

    private RxFunctions() {
    }
}
