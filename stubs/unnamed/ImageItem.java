// Stand-in for the image picker library's Image model (not served): one picked image.
package unnamed;

public class ImageItem {
    public long id;
    public String name;
    public String path;

    public ImageItem(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
