package unnamed;

import android.view.View;

/**
 * What the project form's view model asks of its screen.
 */
public interface AddProjectNavigator {
    /** Address missing: shows the required-field message. */
    void onAddSnag();

    /** Saved: shows the added/updated message. */
    void onSort();

    /** Copied: shows the copied message. */
    void onProjectCopied();

    /** Saving failed. */
    void onShowAll();

    /** The address is already used by another project. */
    void onShowOverdues();

    /** Name missing: shows the required-field message. */
    void onShowInspects();

    /** Image options (replace, remove, mark up) for image type 1 photo, 2 drawing, 3 logo. */
    void deleteItem(int position);

    /** Choose an image of the type from the gallery or the camera. */
    void onSelectPhoto(View view, int selectionType);

    /** Date picker for date field 1 start, 2 end. */
    void onItemSelected(int position);

    /** Opens the signature screen. */
    void onCancel();

    /** Storing has started. */
    void onSave();

    void onFocusChange(View view, boolean hasFocus);
}
