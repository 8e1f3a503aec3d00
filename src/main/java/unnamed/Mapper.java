package unnamed;

import io.reactivex.functions.Function;

/**
 * One mapping step of a stream.
 */
public interface Mapper extends Function<Object, Object> {
}
