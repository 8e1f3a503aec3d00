package unnamed;

/**
 * Supplies an instance of {@code T}.
 */
public interface Provider<T> {

  /**
   * Called on demand to obtain the value.
   */
  T get();
}
