package unnamed;

/**
 * A file type entry of the pick lists, made from its name.
 */
public class FileType {
    public String name;
}
