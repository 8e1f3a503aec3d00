/*
 * A single-method test that says whether a given object satisfies some condition.
 */
package unnamed;

public interface Matcher {
    boolean matches(Object value);
}
