// Stand-in for Firebase transport's event-store encoding (renamed): the name of a stored payload format.
package unnamed;

public final class StoreFormat {
    public final String name;

    public StoreFormat(String name) {
        this.name = name;
    }
}
