package unnamed;

/**
 * View side of the pick-list screen.
 */
public interface CommonSetupView {

    void onReload();
}
