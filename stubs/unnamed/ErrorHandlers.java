// Stand-in for RxJava's renamed identity function (Functions.identity()): the step that passes each value on unchanged.
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class ErrorHandlers {
    public static final Function<Object, Object> DEFAULT = Functions.identity();

    private ErrorHandlers() {
    }
}
