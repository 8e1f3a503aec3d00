package unnamed;

/**
 * The mark-up screen's tool bar actions, called from its layout through the view model.
 */
public interface ImageMarkUpNavigator {
    void showTextDialog();

    void selectTextTool();

    void selectEraserTool();

    void selectDrawTool();

    void selectShapeTool();

    void selectPenTool();

    void undo();

    void redo();

    void showCoverColorDialog();

    void increaseRotation();

    void shareEditedImage();
}
