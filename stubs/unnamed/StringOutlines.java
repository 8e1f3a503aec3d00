// Stand-in for R8's outlined string concatenation.
package unnamed;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
