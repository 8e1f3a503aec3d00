package unnamed;

/**
 * The five choices of the image options sheet (fragment_image_ops), in the order of its rows.
 */
public interface ImageOpsNavigator {
    void onNameClicked();

    void onValueClicked();

    void onTitleClicked();

    void onDetailClicked();

    void onStatusClicked();
}
