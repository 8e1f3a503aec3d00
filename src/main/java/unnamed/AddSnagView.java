package unnamed;

/**
 * What the snag form's view model reports: saved, saving failed, or the title is missing.
 */
public interface AddSnagView {
    void onSaveFailed();

    void onTitleMissing();

    void onSaved();
}
