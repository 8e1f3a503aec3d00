// Stand-in for the AutoValue toString helper (renamed): appends the last value and the closing text, and gives the whole string.
package unnamed;

public final class BuilderFinisher {
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
