package unnamed;

/**
 * An image picked for the bulk snag import.
 */
public class SelectedImage {
    public String path;

    public SelectedImage(String path) {
        this.path = path;
    }
}
