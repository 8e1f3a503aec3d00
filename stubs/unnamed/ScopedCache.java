// Stand-in for Dagger's DoubleCheck.reentrantCheck (renamed): hands on to SingletonProvider.checkRecursion.
package unnamed;

public final class ScopedCache {
    private ScopedCache() {
    }

    /** Returns next, or throws when current already holds a different built value. */
    public static Object cache(Object current, Object next) {
        return SingletonProvider.checkRecursion(current, next);
    }
}
