package unnamed;

/**
 * The screen a snag row's popup actions and the sort sheet go to (the snag list).
 */
public interface SnagActionListener {
}
