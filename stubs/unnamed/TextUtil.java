// Stand-in for Kotlin's string-concatenation helper (renamed): joins two texts.
package unnamed;

public final class TextUtil {

    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
