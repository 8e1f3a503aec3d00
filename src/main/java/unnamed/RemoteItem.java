package unnamed;

/**
 * A project stored in the backup folder, by its id.
 */
public class RemoteItem {
    public String id;
}
