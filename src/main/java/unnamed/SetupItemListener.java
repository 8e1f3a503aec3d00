package unnamed;

/**
 * The screen that hosts a setup item list and receives its row actions.
 */
public interface SetupItemListener {
}
