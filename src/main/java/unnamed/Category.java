package unnamed;

/** A snag status offered as share filter. */
public class Category {
    public String name;
}
