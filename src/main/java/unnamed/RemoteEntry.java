package unnamed;

/**
 * A project entry of the backup folder listing, by its id.
 */
public class RemoteEntry {
    public String id;

    public String getId() {
        return id;
    }
}
