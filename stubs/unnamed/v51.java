// Stand-in for Firebase transport's PriorityMapping (obfuscated v51): the stored number of a priority.
package unnamed;

public final class v51 {

    private v51() {
    }

    public static int a(Object priority) {
        if (priority instanceof Enum) {
            return ((Enum<?>) priority).ordinal();
        }
        return ((Number) priority).intValue();
    }
}
