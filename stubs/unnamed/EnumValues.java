// Stand-in for R8's int-enum values() helper (renamed): the one-based values 1..count.
package unnamed;

public final class EnumValues {

    private EnumValues() {
    }

    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
