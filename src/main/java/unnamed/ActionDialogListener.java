package unnamed;

/**
 * Where a new image comes from: the gallery or the camera.
 */
public interface ActionDialogListener {
    /** sourceType 1000 is the gallery, anything else the camera. */
    void onSourceChosen(int sourceType, int position, String fileName);

    void onGalleryPick(int sourceType, String fileName, int position);

    void onCameraRequested(int sourceType, String fileName, int position);
}
