package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * All image events heard by this
 */

public interface ImagePickerListener {
    void onImagesSelected(List<PickedImage> images);

    void cancel();

    /**
     * Receives a single path, while onImagesSelected receives a list.
     */
    void onFilePicked(String imagePath);

    void onIntentResult(Intent intent);

}
