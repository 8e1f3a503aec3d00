package unnamed;

/**
 * View side of the theme picker.
 */
public interface ThemesView {
}
