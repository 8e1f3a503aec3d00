package unnamed;

/**
 * Add action of the pick-list screen; its rows' menus reach the same screen.
 */
public interface ActionListener extends SetupItemListener {

    void onAddClicked();
}
