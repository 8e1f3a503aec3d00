package unnamed;

/**
 * The preferences as the component provides them.
 */
public interface AppPreferences extends Preferences {
}
