package unnamed;

/**
 * A tab page of the project screen: its index and its options menu.
 */
public interface LocationContainer {
    int getPageIndex();

    void enableOptionsMenu();
}
