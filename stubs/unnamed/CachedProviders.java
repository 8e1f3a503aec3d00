// Stand-in for Dagger's DoubleCheck.provider (renamed): a DependencySource that asks its source once and keeps the value.
package unnamed;

public final class CachedProviders {
    private CachedProviders() {
    }

    /**
     * A null source is accepted here and fails only at the first provide(); Dagger's
     * DoubleCheck.provider rejects it at once.
     */
    public static DependencySource cached(DependencySource source) {
        if (source instanceof Cached) {
            return source;
        }
        return new Cached(source);
    }

    private static final class Cached implements DependencySource {
        private DependencySource source;
        private volatile Object value = new UninitializedSentinel();

        Cached(DependencySource source) {
            this.source = source;
        }

        @Override
        public Object provide() {
            Object result = value;
            if (result instanceof UninitializedSentinel) {
                synchronized (this) {
                    result = value;
                    if (result instanceof UninitializedSentinel) {
                        result = source.provide();
                        value = ScopedCache.cache(value, result);
                        source = null;
                    }
                }
            }
            return result;
        }
    }
}
