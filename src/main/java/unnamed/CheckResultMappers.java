package unnamed;

import io.reactivex.functions.Function;

/**
 * The record store's result steps. Each call already hands back the value its method returns,
 * so every step passes it on unchanged.
 */
public final class CheckResultMappers {
    private CheckResultMappers() {
    }

    public static final Function<Object, Object> PASS = value -> value;

    public static final Function<Object, Object> LIST_KEYS_BY_ID = PASS;
    public static final Function<Object, Object> IS_EMPTY = PASS;
    public static final Function<Object, Object> EXISTS_ALL = PASS;
    public static final Function<Object, Object> LIST_NAMES_BY_ID = PASS;
    public static final Function<Object, Object> EXISTS_BY_NAME = PASS;
    public static final Function<Object, Object> HAS_ENTRY = PASS;
    public static final Function<Object, Object> IS_UNIQUE = PASS;
    public static final Function<Object, Object> HAS_ENTITY = PASS;
}
