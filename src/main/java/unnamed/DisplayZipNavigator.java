package unnamed;

/**
 * View side of the zip import screen.
 */
public interface DisplayZipNavigator {

    void onImportFinished();
}
