// Stand-in for JExcelApi's option kinds (renamed): eight distinct option kinds that the registry makes entries for.
package unnamed;

public class OptionSet {
    public static final class Kind {
    }

    public static final Kind FIRST = new Kind();
    public static final Kind SECOND = new Kind();
    public static final Kind THIRD = new Kind();
    public static final Kind FOURTH = new Kind();
    public static final Kind FIFTH = new Kind();
    public static final Kind SIXTH = new Kind();
    public static final Kind SEVENTH = new Kind();
    public static final Kind EIGHTH = new Kind();
}
