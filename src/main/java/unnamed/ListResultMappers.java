/*
 * Result mappers for the record store's streams. Every constant is the same identity function, so
 * each step emits exactly the value the DAO call returned.
 */
package unnamed;

import io.reactivex.functions.Function;

/**
 * The record store's result steps. Each call already hands back the value its method returns,
 * so every step passes it on unchanged.
 */
public final class ListResultMappers {
    /**
     * Only static constants; the class is never instantiated.
     */
    private ListResultMappers() {
    }

    /**
     * Returns its input unchanged, including lists and Boolean flags.
     */
    public static final Function<Object, Object> PASS = value -> value;

    /**
     * All the named steps refer to this one PASS instance, so they compare equal by reference.
     * Giving one of them real mapping needs its own function here.
     */
    public static final Function<Object, Object> LIST_BY_CODES = PASS;
    public static final Function<Object, Object> LIST_ITEMS_BY_PAIR = PASS;
    public static final Function<Object, Object> SAVE_SIGNATURE_ENTRIES = PASS;
    public static final Function<Object, Object> GET_ALL_NAMED_ITEMS = PASS;
    public static final Function<Object, Object> SAVE_COMMON_TAGS = PASS;
    public static final Function<Object, Object> GET_ALL_SIGNATURE_ENTRIES = PASS;
    public static final Function<Object, Object> LIST_BY_TAGS = PASS;
    public static final Function<Object, Object> GET_ALL_STRING_ITEMS = PASS;
    public static final Function<Object, Object> SAVE_ISSUE_DETAILS = PASS;
    public static final Function<Object, Object> IS_DUPLICATE = PASS;
    public static final Function<Object, Object> GET_ALL_KEY_ITEMS = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_GROUP = PASS;
}
