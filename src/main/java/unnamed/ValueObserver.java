package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Receives each value a stream emits.
 */
public interface ValueObserver extends Consumer<Object> {
    void onValueChanged(Object value);

    @Override
    default void accept(Object value) {
        onValueChanged(value);
    }
}
