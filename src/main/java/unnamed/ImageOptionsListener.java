package unnamed;

import android.view.View;

/**
 * Choices of the image options sheet for the image of a given type.
 */
public interface ImageOptionsListener {
    void onSelectPhoto(View view, int selectionType);

    void removePhoto(int position);

    void openImagePreview(View view, int selectionType);

    void openImageMarkup(int position);
}
