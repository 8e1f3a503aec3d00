package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Last steps of the copy chains: the copy is done once its new id is there.
 */
public final class ChainFunctions {
    public static final Function<Long, ObservableSource<Boolean>> COPY_RESULT = id -> Observable.just(id != null);

    private ChainFunctions() {
    }
}
