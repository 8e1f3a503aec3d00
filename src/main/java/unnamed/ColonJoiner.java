/*
 * Joins two or three strings with colons between them; for example joinTriple("a", "b", "c") gives
 * "a:b:c".
 */
package unnamed;

public final class ColonJoiner {

    public static String joinPair(String component1, String component2) {
        return FileUtils2.concat(component1, ":", component2);
    }

    public static String joinTriple(String component1, String component2, String component3) {
        return component1 + ":" + component2 + ":" + component3;
    }
}
