package unnamed;

/**
 * The snag list as its rows, sort sheet and drag callback see it: add a snag, store the new order.
 */
public interface SnagActionListener {
    void openAddSnag();

    void syncSnags();
}
