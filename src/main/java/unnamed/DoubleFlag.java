/*
 * Flag holding a double under a fixed key; parseValue turns the raw stored object, cast to a
 * String, into a Double, and yields null when that text cannot be parsed as a number.
 */
package unnamed;

public final class DoubleFlag extends FlagBase {
    public DoubleFlag(FlagRegistry registry, Double defaultValue) {
        super(registry, "measurement.test.double_flag", defaultValue);
    }

    @Override
    public final Object parseValue(Object obj) {
        try {
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            // The message builder for an unparsable value is sized but never used.
            Object name = getName();
            String text = String.valueOf(obj);
            new StringBuilder(String.valueOf(name).length() + 27 + text.length());
            return null;
        }
    }
}
