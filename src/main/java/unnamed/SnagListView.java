package unnamed;

/**
 * The snag list screen as its view model's callbacks see it.
 */
public interface SnagListView {

    void reloadSnags();
}
