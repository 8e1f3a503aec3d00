package unnamed;

/**
 * Marker of the app's listener callbacks.
 */
public interface BaseListener {
}
