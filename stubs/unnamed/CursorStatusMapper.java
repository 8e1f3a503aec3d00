// Stand-in for Firebase datatransport's Priority with PriorityMapping.valueOf (renamed): the priority stored as an int.
package unnamed;

public enum CursorStatusMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static CursorStatusMapper fromValue(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
