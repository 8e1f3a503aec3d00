package unnamed;

import android.view.View;

/**
 * What the project form's view model asks of its screen.
 */
public interface AddProjectNavigator {
    /** Address missing: shows the required-field message. */
    void onAddressMissing();

    /** Saved: shows the added/updated message. */
    void onProjectSaved();

    /** Copied: shows the copied message. */
    void onProjectCopied();

    /** Saving failed. */
    void onSaveFailed();

    /** The address is already used by another project. */
    void onAddressTaken();

    /** Name missing: shows the required-field message. */
    void onNameMissing();

    /** Image options (replace, remove, mark up) for image type 1 photo, 2 drawing, 3 logo. */
    void showImageOptions(int position);

    /** Choose an image of the type from the gallery or the camera. */
    void onSelectPhoto(View view, int selectionType);

    /** Date picker for date field 1 start, 2 end. */
    void showDatePicker(int position);

    /** Opens the signature screen. */
    void openSignature();

    /** Storing has started. */
    void onSaving();

    void onFocusChange(View view, boolean hasFocus);
}
