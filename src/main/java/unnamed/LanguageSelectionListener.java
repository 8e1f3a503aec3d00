package unnamed;

/**
 * Told the language code chosen in the LanguageDialog.
 */
public interface LanguageSelectionListener {
    void onLanguageSelected(String language);
}
