package unnamed;

/**
 * The image options sheet: its five rows, as the layout binds them.
 */
public interface ImageOpsView {
    void onNameClicked();

    void onValueClicked();

    void onTitleClicked();

    void onDetailClicked();

    void onStatusClicked();
}
