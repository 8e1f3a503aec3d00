package unnamed;

/**
 * What the add-location dialog's view model reports: a duplicate name, a stored location, an empty name.
 */
public interface AddLocationView {
    void addError();

    void addSuccess();

    void showEmptyNameError();
}
