package unnamed;

import io.reactivex.functions.Function;

/**
 * The record store's result steps. Each call already hands back the value its method returns,
 * so every step passes it on unchanged.
 */
public final class FlagResultMappers {
    private FlagResultMappers() {
    }

    public static final Function<Object, Object> PASS = value -> value;

    public static final Function<Object, Object> EXISTS_PAIR = PASS;
    public static final Function<Object, Object> HAS_RECORDS = PASS;
    public static final Function<Object, Object> EXISTS_NAMED = PASS;
    public static final Function<Object, Object> IS_PAIR_PRESENT = PASS;
    public static final Function<Object, Object> HAS_ALL_IDS = PASS;
    public static final Function<Object, Object> HAS_PENDING = PASS;
}
