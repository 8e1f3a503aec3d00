/*
 * Holds the sentinel and the check used when a scoped provider caches one value.
 */
package unnamed;

public final class SingletonProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Returns next unless current already holds a real value that is a different object; either
     * sentinel state, or the same reference, passes through.
     */
    public static Object checkRecursion(Object current, Object next) {
        boolean isSet = (current != SingletonProvider.UNINITIALIZED && !(current instanceof UninitializedSentinel));
        if (isSet && current != next) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + current + " & " + next + ". This is likely due "
                    + "to a circular dependency.");
        }

        return next;
    }
}
