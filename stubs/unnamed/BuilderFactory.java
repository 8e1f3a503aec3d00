// Stand-in for the AutoValue toString helper (renamed): starts a StringBuilder with the given text.
package unnamed;

public final class BuilderFactory {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
