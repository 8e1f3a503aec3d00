package unnamed;

/** Joins a parent path, a separator and a name: "A", " -> ", "B" gives "A -> B". */
public final class StringConcat {
    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }
}
