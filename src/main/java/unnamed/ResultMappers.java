/*
 * Holds reactive mapping steps for the record store's results. Every named constant here is the
 * same identity function, so applying any of them returns its input object unchanged. Since all of
 * them share one instance, using one constant in place of another changes nothing at run time.
 */
package unnamed;

import io.reactivex.functions.Function;

/**
 * The record store's result steps. Each call already hands back the value its method returns,
 * so every step passes it on unchanged.
 */
public final class ResultMappers {
    /**
     * The class only holds constants, so the private constructor keeps it from being instantiated.
     */
    private ResultMappers() {
    }

    /**
     * Identity step: apply(x) returns the very object x, so a chain using it emits the upstream
     * value as is.
     */
    public static final Function<Object, Object> PASS = value -> value;

    /**
     * Each constant below refers to the one PASS instance, so they are equal by reference. Giving
     * one of them its own behaviour means replacing only that field's value.
     */
    public static final Function<Object, Object> HAS_MATCH = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_NAME = PASS;
    public static final Function<Object, Object> SAVE_LOCATION = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_KEY = PASS;
    public static final Function<Object, Object> HAS_LINK = PASS;
    public static final Function<Object, Object> EXISTS_KEY = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_CODE = PASS;
    public static final Function<Object, Object> IS_SYNCED = PASS;
    public static final Function<Object, Object> SAVE_NAMED_ITEMS = PASS;
    public static final Function<Object, Object> HAS_NAME = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_TAG = PASS;
    public static final Function<Object, Object> SAVE_STRING_ITEMS = PASS;
    public static final Function<Object, Object> GET_ALL_SETTING_ENTRIES = PASS;
    public static final Function<Object, Object> GET_ALL_COMMON_TAGS = PASS;
    public static final Function<Object, Object> FIND_IDS_BY_TYPE = PASS;
    public static final Function<Object, Object> SAVE_SETTING_ENTRIES = PASS;
    public static final Function<Object, Object> HAS_RECORD = PASS;
    public static final Function<Object, Object> SAVE_CONTACT = PASS;
    public static final Function<Object, Object> HAS_KEY = PASS;
    public static final Function<Object, Object> QUERY_MATCHES = PASS;
    public static final Function<Object, Object> SAVE_KEY_ITEMS = PASS;
}
