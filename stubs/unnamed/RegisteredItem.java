// Stand-in for an item of a library registry (renamed): whether it is registered and its index.
package unnamed;

public class RegisteredItem {
    public boolean registered;
    public int index;
}
