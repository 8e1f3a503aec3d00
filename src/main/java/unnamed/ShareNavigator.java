package unnamed;

/**
 * View side of the share screen.
 */
public interface ShareNavigator {

    void showDatePicker(int viewId);
}
