package unnamed;

/**
 * A photo picked for a snag: its readable path and its display name.
 */
public class PickedFile {
    public final Object path;
    public final Object name;

    public PickedFile(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
