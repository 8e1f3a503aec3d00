// Stand-in for the image picker library's Image model under the name the snag and report screens use.
package unnamed;

public class PickedImage extends ImageItem {
    public PickedImage(long id, String name, String path) {
        super(id, name, path);
    }
}
