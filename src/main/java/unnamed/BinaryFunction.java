/*
 * Generic two-argument function that merges a first and second value into one result.
 */
package unnamed;

public interface BinaryFunction<T1, T2, R> {
    R combine(T1 first, T2 second);
}
