package unnamed;

public final class ScopedProvider<T> implements Provider<T> {
  /**
   * The sentinel is distinct from every value, including null, so a factory that returns null is
   * still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Both fields are volatile so the unsynchronized first read sees a fully published value.
   */
  public volatile Provider<T> factory;
  public volatile Object cachedValue = UNINITIALIZED;

  public ScopedProvider(Provider<T> factory) {
    this.factory = factory;
  }

  // Fails when a re-entrant call already stored a different value.
  public static Object checkReentrant(Object currentResult, Object result) {
    if (currentResult != UNINITIALIZED && currentResult != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentResult
              + " & "
              + result
              + ". This is likely due "
              + "to a circular dependency.");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Double-checked locking so the factory is invoked at most once.
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // cachedValue is read again because factory.get() may have re-entered get() on this
          // thread, which synchronized allows, and stored a value already.
          checkReentrant(cachedValue, result);
          cachedValue = result;

          // Drop the reference to the factory so it can be garbage collected.
          factory = null;
        }
      }
    }
    return (T) result;
  }
}
