package unnamed;

/**
 * View side of the zip import screen.
 */
public interface DisplayZipNavigator {

    void onImportFinished();

    /** The import has started: the progress view shows. */
    void showLoading();
}
