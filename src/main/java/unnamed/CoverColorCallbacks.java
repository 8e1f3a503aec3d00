package unnamed;

/**
 * What the colour chooser reports back: the chosen colour as "#RRGGBB".
 */
public interface CoverColorCallbacks {
    void onColorSelected(String color);
}
