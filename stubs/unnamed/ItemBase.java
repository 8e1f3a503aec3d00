// Stand-in for a library's item base (renamed, unidentified): an item's type and name.
package unnamed;

public class ItemBase {
    public final int type;
    public final String name;

    public ItemBase(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
