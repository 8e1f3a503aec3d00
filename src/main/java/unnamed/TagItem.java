package unnamed;

/**
 * A tag name offered in a list.
 */
public class TagItem {
    public String name;
}
